// Stand-in for the router's object serialization service; no route provides one here.
package com.alibaba.android.arouter.facade.service;

public interface SerializationService {
}
