package pro.caldedex.androidapp.adapter.tree;

/**
 * A data item shown at a depth of the list.
 */
public class LevelData<T> {

    private final T data;
    private int level;

    public LevelData(T data, int level) {
        this.data = data;
        this.level = level;
    }

    public T getData() {
        return data;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
