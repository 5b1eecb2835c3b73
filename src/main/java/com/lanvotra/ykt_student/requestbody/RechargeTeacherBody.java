package com.lanvotra.ykt_student.requestbody;

/**
 * Sent with no fields set.
 */
public class RechargeTeacherBody {
}
