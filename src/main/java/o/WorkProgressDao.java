package o;

public interface WorkProgressDao {

    void deleteAll();

    void delete(String workSpecId);
}
