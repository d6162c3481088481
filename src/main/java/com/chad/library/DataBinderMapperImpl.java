package com.chad.library;

/**
 * What the data-binding compiler writes for a library that has no binding layouts in this app:
 * a mapper that knows no layout, as the base adapters' one.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
