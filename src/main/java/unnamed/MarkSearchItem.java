/*
 * Wraps a MarkWithSearchEngine as a selectable recycler row by copying its mark's text, ids, note
 * and image url, and its engine's title, into observable fields for a bound view. Both
 * constructors bind mark fields only when the mark is non-null. Only the constructor that takes
 * the search text also binds the engine title, and only if the engine is non-null too. Selection
 * state lives in selectedField, shared by the constructors and the SelectVistable methods.
 */
package unnamed;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.caldedex.data.bean.MarkWithSearchEngine;
import com.caldedex.data.entity.Mark;
import com.caldedex.data.entity.SearchEngine;
import com.caldedex.framework.recycler.SelectVistable;
import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.VistableOnclickListener;

public class MarkSearchItem implements SelectVistable {
  public String engineId;
  public String markId;
  public ObservableField searchTextField = new ObservableField();
  public ObservableField titleField = new ObservableField();
  public ObservableField noteField = new ObservableField();
  public ObservableField hasNoteField = new ObservableField();
  public ObservableField urlField = new ObservableField();
  public ObservableField imageUrlField = new ObservableField();
  public ObservableField typeField = new ObservableField();
  public ObservableField textField = new ObservableField();
  public ObservableField selectedField = new ObservableField();
  public MarkWithSearchEngine markWithSearchEngine;
  public Mark mark;
  public SearchEngine engine;
  public VistableOnclickListener listener;

  public MarkSearchItem(MarkWithSearchEngine markWithSearchEngine, String text,
      VistableOnclickListener listener) {
    this.markWithSearchEngine = markWithSearchEngine;
    mark = markWithSearchEngine.mark;
    engine = markWithSearchEngine.engine;
    searchTextField.set(text);
    this.listener = listener;
    // With a null mark every field except searchTextField stays unset, including the ids.
    if (mark == null) {
      return;
    }
    bindMarkWithSearchEngine();
    if (engine == null) {
      return;
    }
    bindMark();
  }

  public MarkSearchItem(MarkWithSearchEngine markWithSearchEngine,
      VistableOnclickListener listener) {
    this.markWithSearchEngine = markWithSearchEngine;
    mark = markWithSearchEngine.mark;
    engine = markWithSearchEngine.engine;
    this.listener = listener;
    if (mark == null) {
      return;
    }
    bindMarkWithSearchEngine();
  }

  private void bindMarkWithSearchEngine() {
    engineId = mark.getEngineID();
    markId = mark.getMarkID();
    textField.set(mark.getText());
    typeField.set(false);
    selectedField.set(false);
    bindMarkNote();
  }

  @Override
  public boolean isSelected() {
    // Unboxing needs selectedField to hold a Boolean, which is set only when a non-null mark was
    // bound or setSelected was called; an unset value throws NullPointerException.
    return (boolean) selectedField.get();
  }

  @Override
  public void setSelected(boolean selected) {
    selectedField.set(selected);
  }

  @Override
  public int type(TypeFactory typeFactory) {
    // Hands this row to the factory, which picks the view type for it.
    return typeFactory.type(this);
  }

  /**
   * Swaps only the mark and its displayed text and note; engineId, markId and the selection keep
   * their earlier values.
   */
  public void bindMarkSearch(Mark mark) {
    this.mark = mark;
    textField.set(mark.getText());
    typeField.set(false);
    bindMarkNote();
  }

  public final void bindMark() {
    String title = engine.getTitle();
    titleField.set(title);
  }

  public final void bindMarkNote() {
    // any type other than 0 carries an image url
    boolean isImage = mark.getType() != 0;
    boolean noNote = TextUtils.isEmpty(mark.getNoteText());
    typeField.set(isImage);
    hasNoteField.set(!noNote);
    // When the note is empty, noteField is left as it was, and hasNoteField tells the view to
    // ignore it.
    if (!noNote) {
      noteField.set(mark.getNoteText());
    }
    if (isImage) {
      // The same url feeds both the link field and the image field.
      urlField.set(mark.getUrl());
      imageUrlField.set(mark.getUrl());
    }
  }

}
