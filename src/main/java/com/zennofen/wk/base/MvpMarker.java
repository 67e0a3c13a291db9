/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package com.zennofen.wk.base;

public interface MvpMarker {
}
