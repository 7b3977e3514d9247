package unnamed;

import com.caldedex.data.entity.CustomUrlAction;

import java.util.List;

public interface CustomUrlActionDao {
    List getAllUrlAction();

    Long insert(CustomUrlAction action);

    void delete(CustomUrlAction action);

    List findAllByIds(List ids);

    void clear();

}
