package com.tencent.tyic.core.model.params;

/**
 * Params of callExperimentalAPI; nothing in them is read.
 */
public class ExperimentalApiParam {
}
