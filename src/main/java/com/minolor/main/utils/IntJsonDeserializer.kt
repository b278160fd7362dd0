/*
 * Converts a JSON element to Int for Gson, returning null for non-numeric input.
 */
package com.minolor.main.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * @description Int解析器，非数字时返回null
 */
class IntJsonDeserializer : JsonDeserializer<Int> {
    override fun deserialize(
        json: JsonElement,
        type: Type?,
        context: JsonDeserializationContext?
    ): Int? {
        if (json.isJsonPrimitive) {
            return json.asJsonPrimitive.let {
                if (it.isNumber) {
                    // toInt drops the fraction and wraps values outside the Int range, so 2.9
                    // becomes 2.
                    it.asNumber.toInt()
                } else {
                    null
                }
            }
        }
        return null
    }
}
