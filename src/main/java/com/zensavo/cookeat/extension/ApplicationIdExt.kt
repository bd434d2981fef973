package com.zensavo.cookeat.extension

import com.zensavo.cookeat.crossapp.GSApplication
import kotlin.reflect.KClass

/**
 * Gets the set of application ids from a KClass<GSApplication>
 *
 * @return the application ids of the sealed subclasses' objects
 */
fun KClass<out GSApplication>.toApplicationIdsSet(): Set<String> {
	// Only direct sealed subclasses declared as objects count. Class subclasses have no
	// objectInstance and are skipped, and duplicate ids collapse into one entry.
	return sealedSubclasses
		.mapNotNull { it.objectInstance }
		.map { it.applicationId }
		.toSet()
}

/**
 * Gets the set of Domain keys from a KClass<GSApplication>
 *
 * @return the domain keys of the sealed subclasses' objects
 */
fun KClass<out GSApplication>.toDomainKeysSet(): Set<String> {
	// Same rule as toApplicationIdsSet: only object subclasses contribute, and duplicate keys are
	// merged.
	return sealedSubclasses
		.mapNotNull { it.objectInstance }
		.map { it.domainKey }
		.toSet()
}

/**
 * Check if the sealed class contains the given applicationId
 *
 * @return true if the applicationId is included in the sealed class
 */
fun KClass<out GSApplication>.containsApplicationId(applicationId: String) =
	applicationId in this.toApplicationIdsSet()

/**
 * Check if the sealed class contains the given domain key
 *
 * @return true if the domain key is included in the sealed class
 */
fun KClass<out GSApplication>.containsDomainKey(domainKey: String) =
	domainKey in this.toDomainKeysSet()
