package unnamed;

public interface Disposables {
    /** A singleton instance of an empty disposable. */
    Disposables EMPTY = new Disposables() {
    };
}
