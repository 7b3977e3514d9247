/*
 * Builds an Epoxy model for a recycle bin card. Its setters store the id, title, item and click
 * listener and return the same model, so calls can be chained. equals, hashCode and toString
 * combine those fields with the superclass state. The bind and unbind overloads cast the holder to
 * CardViewHolder and pass it on to bindHolder, unbind or one of the two check methods.
 * createNewHolder returns a new CardViewHolder on every call.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import pro.caldedex.androidapp.ui.recyclebin.RecyclebinCollect;

public class RecycleBinItemModel extends RecyclebinCardBinder implements ModelBinder, GeneratedItemModel
{
/**
 * Optional hook. When it is non-null, validateBindAfterChange passes it the model, the holder and
 * the position through onBind.
 */
public Updater updater;
     @Override
   public RecycleBinItemModel setId(long id) {
     super.setId(id);
     return this;
   }
 
   @Override
   public RecycleBinItemModel setTitle(CharSequence title) {
     super.applyTitle(title);
     return this;
   }
 
   @Override
   public RecycleBinItemModel setItem(RecyclebinCollect item) {
      // onMutation runs before the field is assigned, so it still sees the model's previous item.
      onMutation();
      
  
     this.item = item;
     return this;
   }
 
   public RecyclebinCollect getItem() {
     return item;
   }
 
   @Override
   public RecycleBinItemModel setOnClickListener(View.OnClickListener onClickListener) {
  	onMutation();
     
     this.onClickListener = onClickListener;
     return this;
   }
 
     @Override
   public boolean equals(Object o) {
     if (o == this) {
       return true;
     }
     if (!(o instanceof RecycleBinItemModel)) {
       return false;
     }
     if (!super.equals(o)) {
       return false;
     }
      RecycleBinItemModel other = (RecycleBinItemModel) o;
     // updater is compared only by whether it is null, not by value. This matches the 1 or 0 it
     // adds in hashCode, so two models with different non-null updaters can still be equal.
     if ((updater == null) != (other.updater == null)) {
       return false;
     }
     if (item != null ? !item.equals(other.item) : other.item != null) {
           return false;
     }
     if (onClickListener != null ? !onClickListener.equals(other.onClickListener) : other.onClickListener != null) { return false; }
     return true;
   }
 
   @Override
   public void bind(Object holder) {
     // The cast throws ClassCastException if the holder is not a CardViewHolder.
     bindHolder((CardViewHolder) holder);
   }

      @Override
   public int hashCode() {
     int result = super.hashCode();
     // Example: with a null updater this step adds 0, so result becomes 31 times the superclass
     // hash.
     result = 31 * result + (updater != null ? 1 : 0);
     // 923521 == 31 * 31 * 31 * 31
     result = 923521 * result + (item != null ? item.hashCode() : 0);
     result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
     return result;
   }
 
   @Override
   public String toString() {
     return "RecycleBinItemModel_{"
         + "model=" + item
         + ", onClickListener=" + onClickListener
         + "}" + super.toString();
   }
      
 @Override
 public void bindHolder(CardViewHolder holder) {
     super.bindHolder(holder);
 
 }
 @Override
 public int getDefaultLayout() {
   return 2131558609;
 }
 @Override
 public void unbind(Binding holder) {
     super.unbind(holder);
     validateBinding(holder);
 }
 @Override
   public void bind(EpoxyViewHolder holder, Object previouslyBoundModel, int position) {
     checkModelUnchangedSince(holder, (CardViewHolder) previouslyBoundModel, position);
   }
      
   @Override
   public void bind(Object holder, int position) {
     validateBindAfterChange((CardViewHolder) holder, position);
   }
 
 
   @Override
   public CardViewHolder createNewHolder(ViewParent parent) {
     // The parent argument is ignored.
     return new CardViewHolder();
   }
 
	public void validateBindAfterChange(CardViewHolder holder, int position) {
		if (updater != null) {
			updater.onBind(this, holder, position);
		}
		throwIllegalState("The model was changed during the bind call.", position);
	}
 
   public void checkModelUnchangedSince(EpoxyViewHolder holder, CardViewHolder previouslyBoundModel, int position) {
      throwIllegalState("The model was changed between being added to the controller and being bound.", position);
	}
 
 }
