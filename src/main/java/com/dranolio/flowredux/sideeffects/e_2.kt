package com.dranolio.flowredux.sideeffects

import kotlin.reflect.KClass

/**
 * A side effect's sub action type: c is the class of the actions it handles, so c_2 passes on
 * only the values that are instances of it.
 */
internal class e_2<T : Any>(val c: KClass<T>)
