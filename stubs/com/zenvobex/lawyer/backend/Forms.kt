/*
 * Turns query strings and urlencoded bodies into ordered field maps, using URLDecoder, so '+'
 * becomes a space. Multipart bodies are split on the boundary named in the Content-Type. A missing
 * header end or next delimiter stops the scan and keeps the parts already read.
 */
package com.zenvobex.lawyer.backend

/*
 * Part of the stand-in for the app's backend, which cannot be reached from here: reads query
 * strings, application/x-www-form-urlencoded bodies and multipart/form-data bodies.
 */

import java.net.URLDecoder

/** One multipart part; fileName is null for a plain field. */
class Upload(val name: String, val fileName: String?, val contentType: String, val bytes: ByteArray)

object Forms {

    fun urlEncoded(text: String): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        text.split('&').filter { it.isNotEmpty() }.forEach { pair ->
            val eq = pair.indexOf('=')
            val key = if (eq < 0) pair else pair.substring(0, eq)
            val value = if (eq < 0) "" else pair.substring(eq + 1)
            map[URLDecoder.decode(key, "UTF-8")] = URLDecoder.decode(value, "UTF-8")
        }
        return map
    }

    fun multipart(contentType: String, body: ByteArray): List<Upload> {
        val boundary = contentType.substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) return emptyList()
        val delimiter = "--$boundary".toByteArray(Charsets.ISO_8859_1)
        val parts = ArrayList<Upload>()
        var start = indexOf(body, delimiter, 0)
        while (start >= 0) {
            val headerStart = start + delimiter.size
            // "--" after the delimiter closes the body.
            if (headerStart + 1 < body.size && body[headerStart] == '-'.code.toByte() && body[headerStart + 1] == '-'.code.toByte()) break
            val headerEnd = indexOf(body, "\r\n\r\n".toByteArray(), headerStart)
            if (headerEnd < 0) break
            val next = indexOf(body, delimiter, headerEnd + 4)
            if (next < 0) break
            val headers = String(body, headerStart, headerEnd - headerStart, Charsets.UTF_8)
            // The part's data ends with the CRLF that precedes the next delimiter.
            val data = body.copyOfRange(headerEnd + 4, next - 2)
            parts.add(part(headers, data))
            start = next
        }
        return parts
    }

    private fun part(headers: String, data: ByteArray): Upload {
        var name = ""
        var fileName: String? = null
        var type = "application/octet-stream"
        headers.split("\r\n").forEach { line ->
            when {
                line.startsWith("Content-Disposition", ignoreCase = true) -> {
                    name = Regex("""\bname="([^"]*)"""").find(line)?.groupValues?.get(1).orEmpty()
                    fileName = Regex("""filename="([^"]*)"""").find(line)?.groupValues?.get(1)
                }
                line.startsWith("Content-Type", ignoreCase = true) -> type = line.substringAfter(':').trim()
            }
        }
        return Upload(name, fileName, type, data)
    }

    private fun indexOf(data: ByteArray, target: ByteArray, from: Int): Int {
        outer@ for (i in from..data.size - target.size) {
            for (j in target.indices) if (data[i + j] != target[j]) continue@outer
            return i
        }
        return -1
    }
}
