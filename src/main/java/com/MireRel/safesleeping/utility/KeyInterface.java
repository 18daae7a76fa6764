package com.MireRel.safesleeping.utility;

/**
 * Marker interface that every activity of the app implements. It declares no members.
 */
public interface KeyInterface {
}
