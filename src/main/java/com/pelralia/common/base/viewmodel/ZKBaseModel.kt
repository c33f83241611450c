package com.pelralia.common.base.viewmodel

/**
 * The data side a ZKBaseViewModel is typed by; requests go through the http clients directly.
 */
open class ZKBaseModel
