package com.talreria.common.service;

import com.igexin.sdk.PushService;

//服务
public class GTPushService extends PushService {
}
