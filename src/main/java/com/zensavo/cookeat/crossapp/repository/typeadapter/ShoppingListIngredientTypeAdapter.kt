/*
 * Converts ShoppingListIngredient values to and from a one-property JSON object. The property name
 * is the subclass's simple name, and its value is that subclass's own Gson JSON. The reader uses
 * the name to pick which subclass to deserialize.
 */
package com.zensavo.cookeat.crossapp.repository.typeadapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.zensavo.cookeat.shoppinglist.repository.model.shared.ShoppingListIngredient

/**
 * Manually Gson de/serializing ShoppingListIngredient sealed class
 * Dynamically choosing the right implementation to deserialize with the name of the first json property
 */
class ShoppingListIngredientTypeAdapter(val gson: Gson) :
    TypeAdapter<ShoppingListIngredient>() {

    override fun read(jsonReader: JsonReader): ShoppingListIngredient {
        jsonReader.beginObject()
        val typeName = jsonReader.nextName()

        val subclass = ShoppingListIngredient::class.sealedSubclasses
            .firstOrNull {
                // The first sealed subclass whose simple name contains the property name wins, so
                // declaration order decides between overlapping names.
                it.simpleName?.contains(typeName) == true
            } ?: throw Exception(
            "$typeName is not found to be a data class of the" +
                " sealed class ${ShoppingListIngredient::class.qualifiedName}"
        )

        val result: ShoppingListIngredient = gson.fromJson(jsonReader, subclass.javaObjectType)

        jsonReader.endObject()
        // Object subclasses return their singleton rather than the Gson-built copy, so identity
        // checks keep working.
        return subclass.objectInstance ?: result
    }

    override fun write(out: JsonWriter, value: ShoppingListIngredient) {
        val json = gson.toJson(value)
        out.beginObject()
        // The JSON string is inserted raw as the property value, not re-quoted.
        out.name(value.javaClass.canonicalName.splitToSequence(".").last()).jsonValue(json)
        out.endObject()
    }
}
