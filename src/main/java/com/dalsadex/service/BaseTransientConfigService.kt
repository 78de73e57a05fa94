/*
 * Builds CONFIG from a stream by having the injected Jackson ObjectMapper read it as the
 * subclass's configClass, so objectMapper must be injected before createConfig runs.
 */
package com.dalsadex.service

import com.fasterxml.jackson.databind.ObjectMapper

import java.io.InputStream
import javax.inject.Inject

abstract class BaseTransientConfigService<CONFIG : Any>(configFileName: String) :
    BaseConfigService<CONFIG>(configFileName) {

    @Inject
    lateinit var objectMapper: ObjectMapper

    protected override fun createConfig(stream: InputStream): CONFIG {
        return objectMapper.readValue(stream, configClass)
    }

    protected abstract val configClass: Class<CONFIG>

}
