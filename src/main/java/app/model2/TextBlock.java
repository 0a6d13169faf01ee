package app.model2;

import annotations.FieldName;
import annotations.ModelAnnotation;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.p4_2;

public class TextBlock extends RealmObject implements p4_2 {
    @ModelAnnotation @FieldName("text")  private RealmList<String> text;

    public TextBlock() {
        if(this instanceof RealmObjectProxy) ((RealmObjectProxy)this).realm$injectObjectContext();
    }

    /**
     * Raw RealmList parameter, so the element type is not checked; pass Strings to match text.
     */
    @Override
    public void t(RealmList pTags) {
        text = pTags;
    }

    @Override
    public RealmList k() {
        return text;
    }


}
