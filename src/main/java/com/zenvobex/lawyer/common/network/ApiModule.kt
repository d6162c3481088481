/*
 * Hilt module in the singleton component that supplies each Retrofit service interface. Each
 * provider creates its service from the injected Retrofit on its first call and stores it in a
 * volatile field, then returns that stored instance on later calls. The providers carry no
 * @Singleton, so Hilt calls them for every injection. The cached fields are what make those
 * repeated calls hand back one instance per service.
 */
package com.zenvobex.lawyer.common.network

import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.zenvobex.lawyer.api.ContractApi
import com.zenvobex.lawyer.api.FindApi
import com.zenvobex.lawyer.api.HomeApi
import com.zenvobex.lawyer.api.LawyerApi
import com.zenvobex.lawyer.api.LoginApi
import com.zenvobex.lawyer.api.MineApi
import com.zenvobex.lawyer.api.OrderApi
import com.zenvobex.lawyer.api.ServiceApi
import com.zenvobex.lawyer.api.WorkApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ApiModule {

    /**
     * Volatile makes a stored instance visible to other threads; every field stays null until its
     * provider first runs.
     */
    @Volatile
    private var loginApi: LoginApi? = null

    @Volatile
    private var homeApi: HomeApi? = null

    @Volatile
    private var findApi: FindApi? = null

    @Volatile
    private var serviceApi: ServiceApi? = null

    @Volatile
    private var mineApi: MineApi? = null

    @Volatile
    private var lawyerApi: LawyerApi? = null

    @Volatile
    private var orderApi: OrderApi? = null

    @Volatile
    private var contractApi: ContractApi? = null

    @Volatile
    private var workApi: WorkApi? = null

    @Provides
    fun provideLoginApi(retrofit: Retrofit): LoginApi {
        // After the first call, the cached instance is returned even when a later call passes a
        // different Retrofit. For example, a second LoginApi injection finds loginApi set and
        // skips create.
        if (loginApi == null) loginApi = retrofit.create(LoginApi::class.java)
        return loginApi!!
    }

    @Provides
    fun provideHomeApi(retrofit: Retrofit): HomeApi {
        if (homeApi == null) homeApi = retrofit.create(HomeApi::class.java)
        return homeApi!!
    }

    @Provides
    fun provideFindApi(retrofit: Retrofit): FindApi {
        if (findApi == null) findApi = retrofit.create(FindApi::class.java)
        return findApi!!
    }

    @Provides
    fun provideServiceApi(retrofit: Retrofit): ServiceApi {
        if (serviceApi == null) serviceApi = retrofit.create(ServiceApi::class.java)
        return serviceApi!!
    }

    @Provides
    fun provideMineApi(retrofit: Retrofit): MineApi {
        if (mineApi == null) mineApi = retrofit.create(MineApi::class.java)
        return mineApi!!
    }

    @Provides
    fun provideLawyerApi(retrofit: Retrofit): LawyerApi {
        if (lawyerApi == null) lawyerApi = retrofit.create(LawyerApi::class.java)
        return lawyerApi!!
    }

    @Provides
    fun provideOrderApi(retrofit: Retrofit): OrderApi {
        if (orderApi == null) orderApi = retrofit.create(OrderApi::class.java)
        return orderApi!!
    }

    @Provides
    fun provideContractApi(retrofit: Retrofit): ContractApi {
        if (contractApi == null) contractApi = retrofit.create(ContractApi::class.java)
        return contractApi!!
    }

    @Provides
    fun provideWorkApi(retrofit: Retrofit): WorkApi {
        if (workApi == null) workApi = retrofit.create(WorkApi::class.java)
        return workApi!!
    }
}
