package app.model2;

import annotations.FieldName;
import annotations.ModelAnnotation;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.j4_2;

/**
 * String id and name, set by O2 and K1 and read by s1 and P1.
 */
public class Reviewer extends RealmObject implements j4_2 {
    @ModelAnnotation
    @FieldName("id")
    private String id;

    @ModelAnnotation
    @FieldName("name")
    private String name;

    /**
     * Injects the object context only for a Realm proxy subclass.
     */
    public Reviewer() {
        if(this instanceof RealmObjectProxy) ((RealmObjectProxy)this).realm$injectObjectContext();
    }

    @Override
    public void K1(String realmName) {
        name = realmName;
    }

    @Override
    public void O2(String realmId) {
        id = realmId;
    }

    @Override
    public String P1() {
        return name;
    }

    @Override
    public String s1() {
        return id;
    }
}
