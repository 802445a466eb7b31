package com.zenrarel.gti.indicators

import com.zenrarel.gti.indicators.data.entities.CgdIndicator
import com.zenrarel.gti.indicators.data.remote.CgdIndicatorsDataSource
import com.zenrarel.gti.indicators.data.repositories.CgdIndicatorsRepository
import com.zenrarel.gti.indicators.di.NetworkModule
import com.zenrarel.qualiacmodule.qualiacaccountmanager.CgdAccountManager
import com.zenrarel.qualiacmodule.utils.network.Resource
import com.zenrarel.qualiacmodule.utils.network.Resource.Status
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** getResult and performGetOperation on a success, on a server's error answer and on a failed call. */
class NetworkResultTest : AppTest() {

    private fun source(token: String): CgdIndicatorsDataSource {
        val app = RuntimeEnvironment.getApplication()
        CgdAccountManager.getInstance(app).saveUserAccount("demo", server.url + "/rest/", token)
        val module = NetworkModule()
        return CgdIndicatorsDataSource(module.provideIndicatorsService(module.provideAuthenticateRetrofit(app, module.provideAuthenticatorInterceptor(app))))
    }

    /** Every state performGetOperation goes through until [last] holds. */
    private fun states(source: CgdIndicatorsDataSource, last: (Resource<List<CgdIndicator>>) -> Boolean): List<Resource<List<CgdIndicator>>> {
        val seen = mutableListOf<Resource<List<CgdIndicator>>>()
        CgdIndicatorsRepository(source, dao()).getIndicators().observeForever { seen += it }
        idleUntil("the last state") { seen.any(last) }
        return seen
    }

    @Test
    fun aSuccessCarriesTheBodyAndIsStored() {
        val source = source(token("demo"))
        val result = runBlocking { source.getIndicators() }
        assertEquals(Status.SUCCESS, result.status)
        assertEquals(10, result.data!!.payload!!.size)
        val seen = states(source) { it.data?.size == 10 }
        assertEquals(Status.LOADING, seen.first().status)
        assertEquals(Status.SUCCESS, seen.last().status)
    }

    @Test
    fun anErrorAnswerIsASuccessWithTheErrorResponseAndNoData() {
        val source = source("unknown")
        val result = runBlocking { source.getIndicators() }
        assertEquals(Status.SUCCESS, result.status)
        assertNull(result.data)
        assertEquals(401, result.response!!.code())
        val answer = states(source) { it.response != null }.first { it.response != null }
        assertEquals(Status.SUCCESS, answer.status)
        assertEquals(false, answer.response!!.isSuccessful)
    }

    @Test
    fun aFailedCallIsAnErrorWithItsThrowable() {
        val source = source("unknown")
        server.stop()
        val result = runBlocking { source.getIndicators() }
        assertEquals(Status.ERROR, result.status)
        assertTrue(result.error is IOException)
        assertNull(result.response)
        assertTrue(states(source) { it.status == Status.ERROR }.first { it.status == Status.ERROR }.error is IOException)
    }
}
