/*
 * Marker interface shared by the data beans; it declares no members.
 */
package com.melverix.common.entity

interface IApiBean
