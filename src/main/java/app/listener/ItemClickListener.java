package app.listener;

/**
 * A tap on an item. The payload is what the screen reads: mostly a Bundle (arg1, arg2 = where the
 * tap came from, arg3...), or the item itself.
 */
public interface ItemClickListener {

    void onItemClick(Object data);
}
