package app.model2;

import annotations.FieldName;
import annotations.ModelAnnotation;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.n4_2;

public class Story extends RealmObject implements n4_2 {
    @ModelAnnotation @FieldName("storyTitle")    private String storyTitle;
    @ModelAnnotation @FieldName("storyLink")    private String storyLink;
    /**
     * A long here, unlike the int ids of Author, Poll, Article and Post. P3 sets it and B returns
     * it.
     */
    @ModelAnnotation @FieldName("id")            private long id;

    public Story() {
        if(this instanceof RealmObjectProxy) ((RealmObjectProxy)this).realm$injectObjectContext();
    }

    @Override
    public String G() {
        return storyTitle;
    }

    /**
     * The argument becomes storyTitle; R4 sets storyLink and W3 returns it.
     */
    @Override
    public void P(String pKey) {
        storyTitle = pKey;
    }


    @Override
    public void P3(long pCount) {
        id = pCount;
    }

    @Override
    public long B() {
        return id;
    }

    @Override
    public void R4(String pValue) {
        storyLink = pValue;
    }

    @Override
    public String W3() {
        return storyLink;
    }
}
