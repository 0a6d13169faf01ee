package testkit;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.robolectric.RuntimeEnvironment;

import io.realm.RealmList;

/** Shared by the adapter tests: backend JSON into models, one row bound the way a RecyclerView binds it. */
public final class Rows {

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    @SuppressWarnings("unchecked")
    public static <T> RealmList<T> list(String json, Class<T> type) {
        return new Gson().fromJson(json, TypeToken.getParameterized(RealmList.class, type).getType());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static View bind(RecyclerView.Adapter adapter, int position) {
        RecyclerView parent = new RecyclerView(context());
        parent.setLayoutManager(new LinearLayoutManager(context()));
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    public static TextView text(View root, int id) {
        return root.findViewById(id);
    }
}
