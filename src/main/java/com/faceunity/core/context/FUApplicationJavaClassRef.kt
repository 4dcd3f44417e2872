/*
 * Implements a property reference to the javaClass extension, bound to an FUApplication receiver.
 * get returns the receiver's runtime Java class, while name, owner and signature describe
 * javaClass as a top-level function of the JVM class-mapping file.
 */
package com.faceunity.core.context

import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

@Suppress("INTERFACE_WITH_SUPERCLASS", "FINAL_SUPERTYPE", "OVERRIDING_FINAL_MEMBER", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "CONFLICTING_OVERLOADS")
private class FUApplicationJavaClassRef(receiver: com.faceunity.core.context.FUApplication) : PropertyReference0(receiver) {
    override fun get() = (receiver as com.faceunity.core.context.FUApplication).javaClass

    override val name: String
        get() = "javaClass"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinPackage(Class.forName("kotlin.jvm.JvmClassMappingKt"), "fu_core_liteRelease")

    override fun getSignature(): String = "getJavaClass(Ljava/lang/Object;)Ljava/lang/Class;"
}
