package unnamed;

import java.io.Serializable;

/**
 * Класс для хранения объекта любого типа.
 */
public final class ObjectHolder implements Serializable  {


    public Object value;

    @Override
    public String toString() {
        // Prints "null" while no value is held.
        return String.valueOf(value);
    }

}
