package io.realm;

import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;

public abstract class z0_2 implements RealmModel{
  // Managed objects ask their realm; unmanaged objects give false
  public static <E extends RealmModel> boolean G5(E obj) {
    //noinspection SimplifiableConditionalExpression
    return obj instanceof RealmObjectProxy ?
        ((RealmObjectProxy) obj).G3().e().U0() : false;
  }
  /**
   * True for any proxy, whether or not its row is still valid.
   */
  public static <E extends RealmModel> boolean H5(E obj) {
    //noinspection SimplifiableConditionalExpression
    return obj instanceof RealmObjectProxy ? true :
            false;
  }

  // Managed objects are valid while their row is; unmanaged objects while not null
  public static <E extends RealmModel> boolean I5(E obj) {
    if (obj instanceof RealmObjectProxy) {
      final Row row = ((RealmObjectProxy) obj).G3().f();
      // A missing row or one where c() is false counts as invalid.
      return row == null || !row.c() ? false : true;
    } else {
      return obj == null ? false : true;
    }
  }
}
