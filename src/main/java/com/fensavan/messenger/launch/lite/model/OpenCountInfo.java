/*
 * LitePal record holding an open count and a date for one MultiInfo. The record is linked by the
 * stored multiInfoId rather than by an object column.
 */
package com.fensavan.messenger.launch.lite.model;

import org.litepal.LitePal;
import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
 * MultiInfo的openCount统计信息保存
 */
public class OpenCountInfo extends LitePalSupport {
  public long id;
  public long openCount;
  public long date;
  /**
   * ignore = true keeps the object out of the table, so only multiInfoId is persisted.
   */
  @Column(ignore = true)
  public MultiInfo multiInfo;
  public long multiInfoId;

  public long getDate() {
    return date;
  }

  public long getId() {
    return id;
  }

  public MultiInfo getMultiInfo() {
    // Loaded by multiInfoId on first access and then cached; a later setMultiInfoId does not
    // refresh the cached object.
    if (multiInfo == null) {
      multiInfo = LitePal.find(MultiInfo.class, multiInfoId);
    }
    return multiInfo;
  }

  public long getMultiInfoId() {
    return multiInfoId;
  }

  public long getOpenCount() {
    return openCount;
  }

  public void setDate(long date) {
    this.date = date;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setMultiInfo(MultiInfo multiInfo) {
    this.multiInfo = multiInfo;
  }

  public void setMultiInfoId(long multiInfoId) {
    this.multiInfoId = multiInfoId;
  }

  public void setOpenCount(long openCount) {
    this.openCount = openCount;
  }
}
