/*
 * Deserialises a config that is a JSON array into a list of configClass elements. The collection
 * type restores the element class that erasure removes, so Jackson builds CONFIG instances rather
 * than maps. objectMapper must be injected before createConfig runs.
 */
package com.dalsadex.service

import com.fasterxml.jackson.databind.ObjectMapper

import java.io.IOException
import java.io.InputStream

import javax.inject.Inject

//This class has been created to support transient deserialisation of List<CONFIG>
abstract class BaseTransientConfigListService<CONFIG>(configName: String) :
    BaseConfigService<List<CONFIG>>(configName) {

    @set:Inject
    lateinit var objectMapper: ObjectMapper

    protected abstract val configClass: Class<CONFIG>

    @Throws(IOException::class)
    override fun createConfig(stream: InputStream): List<CONFIG> {
        val type = objectMapper.typeFactory.constructCollectionType(
            List::class.java,
            configClass
        )
        return objectMapper.readValue(stream, type)
    }
}
