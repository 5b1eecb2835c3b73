/*
 * Keeps a question draft, a PublishQuestionBody, in its own MMKV store named
 * PublishQuestionConfig. Every save, read and delete uses the same single key, so only one draft
 * is held at a time.
 */
package com.lanvotra.ykt_student.config;

import com.lanvotra.ykt.common.base.data.utils.MMKVUtil;
import com.lanvotra.ykt_student.requestbody.PublishQuestionBody;
import com.tencent.mmkv.MMKV;

public class PublishQuestionConfig {

    private final static String PUBLISH_QUESTION_DRAFT = "publish_question_draft";
    private static final MMKV kv = MMKV.mmkvWithID("PublishQuestionConfig");

    /**
     * 存入草稿
     */
    public static void saveDraft(PublishQuestionBody publishQuestionBody) {
        MMKVUtil.put(kv, PUBLISH_QUESTION_DRAFT, publishQuestionBody);
    }

    /**
     * 获取草稿
     */
    public static PublishQuestionBody getDraft() {
        // Returns whatever MMKVUtil.getObject gives for this key; a draft removed by deleteDraft
        // is no longer there to read.
        return MMKVUtil.getObject(kv, PUBLISH_QUESTION_DRAFT, PublishQuestionBody.class);
    }

    /**
     * 删除草稿
     */
    public static void deleteDraft() {
        MMKVUtil.remove(kv, PUBLISH_QUESTION_DRAFT);
    }

}
