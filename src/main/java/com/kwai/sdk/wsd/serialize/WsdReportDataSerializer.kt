/*
 * Turns a WsdReportData into a JSON object by reading the object's fields directly, including
 * fields inherited from superclasses. serialize collects the fields, skips the excluded ones, and
 * writes each remaining value through the Gson context. Each field is first offered to
 * writeCommonMap. If that field is WsdReportData's "common" HashMap, its entries are written at
 * the top level instead of being nested under one key.
 */
package com.kwai.sdk.wsd.serialize

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.Excluder
import com.kwai.sdk.wsd.model.WsdReportData

import java.lang.reflect.Field
import java.lang.reflect.Type
import java.util.HashMap
import java.util.LinkedList

import logging.Logger

import annotations.ExcludedField

/**
 * The logger may be null, in which case field failures are dropped silently.
 */
class WsdReportDataSerializer(var logger: Logger?) : JsonSerializer<WsdReportData> {

    /**
     * Gson's default excluder, which drops static and transient fields among others.
     */
    val excluder: Excluder = Excluder.DEFAULT

    constructor() : this(null)

    override fun serialize(src: WsdReportData, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val wsdRd: WsdReportData = src
        val jsonObject = JsonObject()

        val checkClass: Class<*>? = wsdRd.javaClass
        val fieldLinkedList = LinkedList<Field>()
        // 获取当前类及所有父类的字段
        run {
            @Suppress("ControlFlowWithEmptyBody")
            var c: Class<*>? = checkClass
            // The walk stops before Object, so Object's own fields are never serialized.
            while (!(c == Any::class.java || c == null)) {
                val declaredFields = c.declaredFields
                c = c.superclass
                if (declaredFields.isNullOrEmpty()) {
                    continue
                }
                // Subclass fields go in before superclass fields. The later reverse puts
                // superclass fields first and also reverses declaration order within each class.
                fieldLinkedList.addAll(declaredFields)
            }
        }
        // 反转字段顺序
        fieldLinkedList.reverse()
        // 序列化赋值
        for (field: Field in fieldLinkedList) {
            if (field.getAnnotation(ExcludedField::class.java) != null
                || excluder.excludeClass(field.type, true)
                || excluder.excludeField(field, true)
            ) {
                continue
            }
            try {
                // This is needed so that private fields can be read.
                field.isAccessible = true
                val serialName = field.getAnnotation(SerializedName::class.java)
                val name: String = serialName?.value ?: field.name
                val fieldValue = field.get(wsdRd)
                val interceptor = field.declaringClass
                // JsonObject.add replaces an existing key, so a later field or common entry with
                // the same name overwrites an earlier one.
                if (!writeCommonMap(interceptor, name, fieldValue, jsonObject, context)) {
                    jsonObject.add(name, context.serialize(fieldValue))
                }
            } catch (throwable: Throwable) {
                // A failing field is only skipped, and the rest of the object is still written.
                logger?.log("WsdReportDataSerializer serialize: field=${field.name} got exception=${throwable.localizedMessage}")
            }
        }
        return jsonObject
    }

    // 将common map中的条目逐个平铺写入输出的json
    fun writeCommonMap(
        interceptor: Class<*>,
        fieldName: String,
        fieldValue: Any?,
        jsonObject: JsonObject,
        context: JsonSerializationContext
    ): Boolean {
        // 处理common数据
        if (interceptor == WsdReportData::class.java && COMMON_MAP_SERIAL_NAME == fieldName) {
            // A null or non-HashMap common value returns false, so it is serialized normally under
            // "common".
            if (fieldValue !is HashMap<*, *>) {
                return false
            }
            val iterator: Iterator<*> = fieldValue.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next() as Map.Entry<*, *>
                val entryKey = entry.key
                val entryValue = entry.value

                val jsonElement = context.serialize(entryKey) ?: continue
                // A primitive key is written as its string value, for example 5 becomes "5". Any
                // other key uses its JSON text.
                val key = if (jsonElement is JsonPrimitive) jsonElement.asString else jsonElement.toString()
                val value = context.serialize(entryValue)
                jsonObject.add(key, value)
            }
            return true
        }
        return false
    }

    companion object {
        /**
         * This is compared with the serialized name, so a SerializedName annotation on the field
         * changes what matches.
         */
        private const val COMMON_MAP_SERIAL_NAME = "common"
    }
}
