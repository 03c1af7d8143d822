/*
 * Serializable type with no fields, so its instances hold no data.
 */
package com.miriria.base_self_innovate.entity;

import java.io.Serializable;

public class TopicEntity implements Serializable {
}
