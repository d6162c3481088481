/*
 * Fills the shared state with a fixed set of products, add-ons, news, salons, lawyers, coupon
 * templates, contract templates and areas. Every picture it registers gets the same bytes.
 * BackendStandIn.start calls seed only after it has set baseUrl, so the file URLs it builds carry
 * the live port.
 */
package com.zenvobex.lawyer.backend

/*
 * Part of the stand-in for the app's backend, which cannot be reached from here: the small
 * catalogue seeded at start (products, news, salons, lawyers, coupons, documents, areas).
 */

import java.util.Base64

object Catalogue {

    /** A 1x1 PNG, served for every seeded picture. */
    private val PIXEL = Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="
    )

    fun seed(state: BackendState) = synchronized(state) {
        val now = System.currentTimeMillis()
        fun pic(name: String): String {
            state.files[name] = StoredFile(PIXEL, "image/png")
            return state.file(name)
        }
        listOf("banner-1.png", "banner-2.png").forEachIndexed { i, name ->
            state.banners.add(obj("id" to "${i + 1}", "pic" to pic(name), "type" to "1", "path" to "", "title" to listOf("法律顾问服务", "企业合规沙龙")[i]))
        }
        state.products.add(Product("101", "1", "1", "基础版", mapOf("1" to "1999.00", "2" to "3599.00"), "2999.00", "个人日常法律咨询与文书审核", "1", 128))
        state.products.add(Product("102", "1", "2", "尊享版", mapOf("1" to "3999.00"), "5999.00", "专属律师一对一服务", "0", 46))
        state.products.add(Product("201", "2", "1", "标准版", mapOf("1" to "9999.00", "2" to "18999.00"), "15999.00", "企业常年法律顾问", "1", 87))
        state.products.add(Product("202", "2", "2", "专业版", mapOf("1" to "19999.00"), "29999.00", "合同全流程管理与合规体检", "0", 21))
        state.products.forEach { state.files["product-${it.serviceID}.html"] = StoredFile("<h1>${it.typeName}</h1><p>${it.brief}</p>".toByteArray(), "text/html;charset=utf-8") }
        state.attaches.add(Attach("301", "律师函", "299.00", pic("attach-301.png"), "律师出具正式律师函"))
        state.attaches.add(Attach("302", "合同起草", "599.00", pic("attach-302.png"), "按需求起草合同文本"))
        state.attaches.add(Attach("303", "面签服务", "0", pic("attach-303.png"), "律师上门面签"))

        state.newsCates.add(NewsCate("1", "法律资讯", false))
        state.newsCates.add(NewsCate("2", "普法案例", false))
        state.newsCates.add(NewsCate("3", "线上沙龙", true))
        listOf(
            Triple("1", "新公司法施行要点解读", "新公司法对注册资本认缴期限作出调整，股东应在五年内缴足。"),
            Triple("1", "劳动合同签订常见误区", "用人单位应自用工之日起一个月内订立书面劳动合同。"),
            Triple("2", "房屋租赁纠纷典型案例", "承租人擅自转租，出租人可以解除合同。"),
            Triple("2", "网络购物维权案例", "经营者提供商品有欺诈行为的，应按消费者要求增加赔偿。"),
            Triple("3", "企业合规线上讲座", "本期沙龙围绕企业合规体系建设展开。")
        ).forEachIndexed { i, (cate, title, content) ->
            val video = cate == "3"
            // Only the item in category "3" gets a video URL. Nothing is stored here under that
            // .mp4 name.
            state.news.add(News("${401 + i}", cate, title, content, pic("news-${401 + i}.png"),
                if (video) state.file("news-${401 + i}.mp4") else null, now - i * DAY))
        }

        // This relies on url being null exactly for the non-video items, so only articles get an
        // HTML page.
        state.news.filter { it.url == null }.forEach { state.files["news-${it.id}.html"] = StoredFile("<h1>${it.title}</h1><p>${it.content}</p>".toByteArray(), "text/html;charset=utf-8") }

        state.salons.add(SalonItem("501", "中小企业股权设计沙龙", 0f, 30, 30, now + 7 * DAY, "律界法律服务中心", "北京市朝阳区建国路1号", "股权架构设计与风险防范。", pic("salon-501.png")))
        state.salons.add(SalonItem("502", "劳动用工合规实务沙龙", 199f, 20, 20, now + 14 * DAY, "律界法律服务中心", "上海市浦东新区世纪大道100号", "劳动合同、社保与离职管理。", pic("salon-502.png")))

        state.lawyers.add(LawyerProfile("601", "张明", "公司法务", "明德律师事务所", "12", "11101200910001", "北京市朝阳区",
            listOf("公司股权", "合同纠纷"), "执业十二年，专注公司治理与股权纠纷。", "800", "1", pic("lawyer-601.png")))
        state.lawyers.add(LawyerProfile("602", "李华", "劳动争议", "正和律师事务所", "8", "13101201410002", "上海市浦东新区",
            listOf("劳动争议", "婚姻家事"), "执业八年，擅长劳动争议与家事纠纷。", "600", "2", pic("lawyer-602.png")))

        // useEndTime of a template is how long the coupon stays valid after registration.
        state.couponTemplates.add(Coupon("", "", "新人立减券", "1", "200", "1000", 30 * DAY, "新用户专享，满1000元可用"))
        state.couponTemplates.add(Coupon("", "", "新人九折券", "2", "9", "0", 30 * DAY, "新用户专享，全场九折"))

        state.docTypes.add(DocType("701", "1", "个人合同", listOf("711" to "租赁合同", "712" to "借款合同")))
        state.docTypes.add(DocType("702", "2", "企业合同", listOf("721" to "劳动合同", "722" to "采购合同")))
        state.docs.add(Doc("801", "701", "711", "房屋租赁合同范本", "适用于住宅租赁", "0", "pdf"))
        state.docs.add(Doc("802", "701", "712", "个人借款合同范本", "适用于自然人之间借款", "9.90", "pdf"))
        state.docs.add(Doc("803", "702", "721", "劳动合同范本", "适用于全日制用工", "19.90", "pdf"))
        state.docs.add(Doc("804", "702", "722", "采购合同范本", "适用于货物采购", "0", "pdf"))
        state.docs.forEach { pic("doc-${it.id}.png") }

        state.areas.add(Area("110000", "北京市", listOf(Area("110100", "北京市", listOf(Area("110105", "朝阳区"), Area("110108", "海淀区"))))))
        state.areas.add(Area("310000", "上海市", listOf(Area("310100", "上海市", listOf(Area("310115", "浦东新区"), Area("310104", "徐汇区"))))))
        state.areas.add(Area("440000", "广东省", listOf(
            Area("440100", "广州市", listOf(Area("440106", "天河区"), Area("440104", "越秀区"))),
            Area("440300", "深圳市", listOf(Area("440305", "南山区"), Area("440304", "福田区")))
        )))
        state.areas.add(Area("350000", "福建省", listOf(
            Area("350100", "福州市", listOf(Area("350102", "鼓楼区"), Area("350103", "台江区"))),
            Area("350200", "厦门市", listOf(Area("350203", "思明区"), Area("350206", "湖里区")))
        )))
        state.files["about.png"] = StoredFile(PIXEL, "image/png")
    }

    /** A one-page PDF whose info dictionary carries the title. */
    fun pdf(title: String): ByteArray = """%PDF-1.4
1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj
2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj
3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj
4 0 obj<</Title(${title.filter { it.code < 128 }.ifEmpty { "document" }})>>endobj
trailer<</Root 1 0 R/Info 4 0 R>>
%%EOF
""".toByteArray(Charsets.ISO_8859_1)
}
