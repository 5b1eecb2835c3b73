package com.lanvotra.ykt.common.base;

/**
 * Common parent of the screen models. The models only forward calls to HttpHelper, so it holds
 * nothing.
 */
public class IBaseModel {
}
