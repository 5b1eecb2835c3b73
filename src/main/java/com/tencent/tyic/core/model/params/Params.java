package com.tencent.tyic.core.model.params;

/**
 * Base of the params parsed from page messages.
 */
public class Params {
}
