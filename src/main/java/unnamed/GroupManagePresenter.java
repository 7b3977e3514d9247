/*
 * Drives a list of archived search-engine groups and the count of all search engines. loadAll
 * starts two independent API loads: engines go into groupCount, and archived groups get per-group
 * counts of archiving engines before they go to the adapter. Remote update and delete calls run on
 * the response code, and on 200 they go on to the matching local archive or delete, which reloads
 * the archived groups. Every subscription is added to the disposables held by the base class.
 * setGroupAdapter must be called before any result or click arrives, because each path that
 * reaches the adapter runs ViewHelper.checkNotNull on it first.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.view.View;

import androidx.databinding.ObservableField;

import com.caldedex.data.api.ResponseData;
import com.caldedex.data.bean.GroupWithSearchEngine;
import com.caldedex.data.bean.SearchEngineWithExtras;
import com.caldedex.data.entity.GroupBean;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import pro.caldedex.androidapp.constants.Status;
import pro.caldedex.androidapp.data.SearchEngineUpdateEvent;

public final class GroupManagePresenter extends BaseViewModel3 {
   /**
    * Built once in the constructor and passed to the adapter each time a new group list is set, so
    * every list shown shares the same click handling.
    */
   public VistableOnclickListener clickListener;
   /**
    * Null until setGroupAdapter is called; it is read by click handling, group loading and the
    * remote update result.
    */
   public TagResultView groupAdapter;
   /**
    * Holds the engine total from loadSearchEngines; set to 0 in the constructor so bindings have a
    * value before the first load finishes.
    */
   public ObservableField groupCount;

   public GroupManagePresenter(ArchiveState state) {
      super(state);
      this.groupCount = new ObservableField();
      this.groupCount.set(0);
      this.clickListener = new VistableOnclickListener() {
         @Override
         public void clickItemVistable(Vistable vistable, View view, int position) {
            if(vistable instanceof GroupCoverItem) {
               // Runs for a click on any view of a GroupCoverItem, not only the toggle.
               ViewHelper.lockClick(view);
               if(view.getId() == R.id.groupToggle) {
                  TagResultView adapter = GroupManagePresenter.this.getGroupAdapter();
                  ViewHelper.checkNotNull(adapter);
                  // The selection moves on the adapter before the save starts, so the row reflects
                  // the click without waiting for the database.
                  adapter.setSelectedPosition(position);
                  GroupManagePresenter presenter = GroupManagePresenter.this;
                  AbstractRecord2 record = ((GroupCoverItem)vistable).record;
                  ViewHelper.checkNotNull(record);
                  // The record's data is cast to GroupWithSearchEngine and only its group is
                  // saved; the engine list is not used here.
                  presenter.saveGroup(((GroupWithSearchEngine)record.getData()).group);
               }
            }

         }

         // Clicks on a whole item are ignored; only child views such as the toggle do anything.
         @Override
         public void clickVistable(Vistable vistable, int position) {
         }
      };
   }

   // Counts the archiving engines of each group, then shows the archived groups.
   public static final Unit countArchivingEngines(GroupManagePresenter presenter, List groups) {
      if(!groups.isEmpty()) {
         Iterator groupIterator = groups.iterator();

         while(groupIterator.hasNext()) {
            GroupWithSearchEngine groupWithEngines = (GroupWithSearchEngine)groupIterator.next();
            List engineList = groupWithEngines.engineList;
            // Groups with a null or empty engine list are skipped and keep their count unchanged.
            if(engineList != null && !engineList.isEmpty()) {
               Iterator engineIterator = engineList.iterator();

               while(engineIterator.hasNext()) {
                  SearchEngineWithExtras engine = (SearchEngineWithExtras)engineIterator.next();
                  if(engine.engine.isArchiving()) {
                     GroupBean group = groupWithEngines.group;
                     // Adds to the count the group already carries instead of starting from zero.
                     // For example, a group that arrives with count 0 and engines [archiving, not
                     // archiving, archiving] ends with count 2.
                     group.setCount(1 + group.getCount());
                  }
               }
            }
         }

         // Filtering runs after counting, so the groups handed on already carry their counts.
         List archivedGroups = ListFilters.INSTANCE.filterArchived(groups);
         // The adapter gets the archived groups, or an empty list when none remains. An empty input
         // list is handled in the else branch below, which shows an empty list.
         TagResultView adapter = presenter.getGroupAdapter();
         ViewHelper.checkNotNull(adapter);
         adapter.setGroups(archivedGroups != null && archivedGroups.size() > 0 ? archivedGroups : EmptyLists.create(), presenter.clickListener);
      } else {
         TagResultView adapter = presenter.getGroupAdapter();
         ViewHelper.checkNotNull(adapter);
         adapter.setGroups(EmptyLists.create(), presenter.clickListener);
      }

      return Unit.INSTANCE;
   }

   /**
    * Each notify helper passes the value to the callback unchanged; they differ only in which
    * subscription uses them.
    */
   public static final void notifyArchiveConsumer(Function1 callback, Object value) {
      callback.invoke(value);
   }

   public static final void notifyArchiveErrorConsumer(Function1 callback, Object value) {
      callback.invoke(value);
   }

   public static final void notifyConsumer(Function1 callback, Object value) {
      callback.invoke(value);
   }

   public static final void notifyCountConsumer(Function1 callback, Object value) {
      callback.invoke(value);
   }

   public static final void notifyCountErrorConsumer(Function1 callback, Object value) {
      callback.invoke(value);
   }

   public static final void notifyDeleteConsumer(Function1 callback, Object value) {
      callback.invoke(value);
   }

   public static final void notifyDeleteErrorConsumer(Function1 callback, Object value) {
      callback.invoke(value);
   }

   public static final void notifyErrorConsumer(Function1 callback, Object value) {
      callback.invoke(value);
   }

   public static final void notifyToggleConsumer(Function1 callback, Object value) {
      callback.invoke(value);
   }

   public static final void notifyToggleErrorConsumer(Function1 callback, Object value) {
      callback.invoke(value);
   }

   public static final void notifyUpdateConsumer(Function1 callback, Object value) {
      callback.invoke(value);
   }

   public static final void notifyUpdateErrorConsumer(Function1 callback, Object value) {
      callback.invoke(value);
   }

   /**
    * Only the error message is logged; the user sees nothing when a delete request fails.
    */
   public static final Unit onDeleteError(Throwable error) {
      ErrorLogger.log(error.getMessage());
      return Unit.INSTANCE;
   }

   public static final Unit onDeleteResult(GroupManagePresenter presenter, GroupBean group, ResponseData response) {
      // A null response ends silently, with no toast and no local change.
      if(response == null) {
         return Unit.INSTANCE;
      } else {
         int code = response.getCode();
         // Only code 200 counts as success and leads to the local delete. Any other code, for
         // example 500, leaves local data as it is and shows the text Status.getExpMsg returns for
         // that code.
         if(200 == code) {
            presenter.deleteGroupLocally(group);
         } else {
            String message = Status.INSTANCE.getExpMsg(code);
            ToastUtils.showToast(message);
         }

         return Unit.INSTANCE;
      }
   }

   public static final Unit onEnginesLoadError(Throwable error) {
      ErrorLogger.log(error.getMessage());
      return Unit.INSTANCE;
   }

   public static final Unit onGroupUpdated(GroupManagePresenter presenter, GroupBean group, ResponseData response) {
      if(response == null) {
         return Unit.INSTANCE;
      } else {
         // On 200 the group is also archived locally, and that in turn reloads the archived
         // groups; any other code shows only the failure toast.
         if(200 == response.getCode()) {
            TagResultView adapter = presenter.getGroupAdapter();
            ViewHelper.checkNotNull(adapter);
            // success message resource
            ToastUtils.showResToast(adapter.getContext(), 2131953214);
            presenter.archiveLocalGroup2(group);
         } else {
            TagResultView adapter = presenter.getGroupAdapter();
            ViewHelper.checkNotNull(adapter);
            // failure message resource
            ToastUtils.showResToast(adapter.getContext(), 2131953211);
         }

         return Unit.INSTANCE;
      }
   }

   public static final Unit onGroupsLoadError(Throwable error) {
      ErrorLogger.log(error.getMessage());
      return Unit.INSTANCE;
   }

   public static final Unit onPostError(Throwable error) {
      ErrorLogger.log(error.getMessage());
      return Unit.INSTANCE;
   }

   public static final Unit onToggleError(Throwable error) {
      ErrorLogger.log(error.getMessage());
      return Unit.INSTANCE;
   }

   public static final Unit onUpdateError(Throwable error) {
      ErrorLogger.log(error.getMessage());
      return Unit.INSTANCE;
   }

   /**
    * The success flag is not read: the archived groups reload and the event is posted whatever the
    * local delete returned.
    */
   public static final Unit refreshSearchEngines(GroupManagePresenter presenter, boolean success) {
      presenter.loadArchivedGroups();
      // tell listeners that the search engines changed
      EventBus.post(EventBus.INSTANCE, new SearchEngineUpdateEvent(), false, 2, null);
      return Unit.INSTANCE;
   }

   /**
    * Calls loadArchivedGroups only, without posting the update event, and ignores the success
    * flag.
    */
   public static final Unit reloadEnginesAfter(GroupManagePresenter presenter, boolean success) {
      presenter.loadArchivedGroups();
      return Unit.INSTANCE;
   }

   /**
    * Each lambda$made$ method forwards its arguments unchanged to the named handler.
    */
   public static Unit lambda$made$1(Throwable error) {
      return onDeleteError(error);
   }

   public static Unit lambda$made$10(Throwable error) {
      return onToggleError(error);
   }

   public static Unit lambda$made$12(Throwable error) {
      return onEnginesLoadError(error);
   }

   public static Unit lambda$made$17(GroupManagePresenter presenter, List groups) {
      return countArchivingEngines(presenter, groups);
   }

   public static Unit lambda$made$18(Throwable error) {
      return onUpdateError(error);
   }

   public static Unit lambda$made$19(GroupManagePresenter presenter, GroupBean group, ResponseData response) {
      return onDeleteResult(presenter, group, response);
   }

   public static Unit lambda$made$21(GroupManagePresenter presenter, boolean success) {
      return reloadEnginesAfter(presenter, success);
   }

   public static Unit lambda$made$24(GroupManagePresenter presenter, List engines) {
      return setCountFromList(presenter, engines);
   }

   public static Unit lambda$made$3(GroupManagePresenter presenter, boolean success) {
      return refreshSearchEngines(presenter, success);
   }

   public static Unit lambda$made$4(Throwable error) {
      return onPostError(error);
   }

   public static Unit lambda$made$7(GroupManagePresenter presenter, GroupBean group, ResponseData response) {
      return onGroupUpdated(presenter, group, response);
   }

   public static Unit lambda$made$8(Throwable error) {
      return onGroupsLoadError(error);
   }

   /**
    * Stores the number of engines returned, for example 5 engines gives 5. An empty list gives
    * 0, which is also the starting value from the constructor.
    */
   public static final Unit setCountFromList(GroupManagePresenter presenter, List engines) {
      // The size is boxed into an Integer because the field is an untyped ObservableField.
      presenter.getGroupCount().set(Integer.valueOf(engines.size()));

      return Unit.INSTANCE;
   }

   /**
    * Runs when the Observable built in saveGroup is subscribed.
    */
   public static final void updateGroupInDb(GroupBean group, er5 emitter) {
      ApiFactory.INSTANCE.getApi().dbGroupUpdate(group);
   }

   public final ObservableField getGroupCount() {
      return this.groupCount;
   }

   public final TagResultView getGroupAdapter() {
      return this.groupAdapter;
   }

   public final void loadSearchEngines() {
      CompositeDisposable disposables = this.getDisposables();
      // RxSchedulers.ioToMain and RxErrors.handleErrors wrap the request; doOnError runs
      // handleErrors before the error consumer below gets the error.
      Observable observable = ApiFactory.INSTANCE.getApi().getAllSearchengine(true).compose(RxSchedulers.ioToMain()).doOnError(RxErrors.handleErrors());
      Function1 onResult = (result) -> setCountFromList(this, (List)result);
      ResultConsumer resultConsumer = (result) -> notifyConsumer(onResult, result);
      Function1 onError = (error) -> onGroupsLoadError((Throwable)error);
      // The result goes through notifyConsumer to setCountFromList, and errors go through
      // notifyErrorConsumer to onGroupsLoadError, which only logs.
      disposables.add(observable.subscribe(resultConsumer, (error) -> notifyErrorConsumer(onError, error)));
   }

   public final void loadArchivedGroups() {
      CompositeDisposable disposables = this.getDisposables();
      Observable observable = ApiFactory.INSTANCE.getApi().getArchiveGroupWithSearchEngine(true).compose(RxSchedulers.ioToMain()).doOnError(RxErrors.handleErrors());
      // Group lists are passed to countArchivingEngines, which counts and then hands the archived
      // groups to the adapter.
      Function1 onResult = (result) -> countArchivingEngines(this, (List)result);
      ResultConsumer resultConsumer = (result) -> notifyCountConsumer(onResult, result);
      Function1 onError = (error) -> onEnginesLoadError((Throwable)error);
      disposables.add(observable.subscribe(resultConsumer, (error) -> notifyCountErrorConsumer(onError, error)));
   }

   /**
    * The two loads are separate subscriptions, so their results can arrive in either order;
    * neither depends on the other.
    */
   public final void loadAll() {
      this.loadSearchEngines();
      this.loadArchivedGroups();
   }

   public final void setGroupAdapter(TagResultView adapter) {
      this.groupAdapter = adapter;
   }

   public final void updateGroupRemote(final GroupBean group) {
      // The request carries only the group id and its current archiving flag, so the flag must
      // already hold the wanted state when this is called.
      Map params = new HashMap();
      params.put("groupId", group.getGroupId());
      params.put("archiving", group.isArchiving());
      CompositeDisposable disposables = this.getDisposables();
      Observable observable = ApiFactory.INSTANCE.getApi().postGroupUpdate(params).compose(RxSchedulers.ioToMain()).doOnError(RxErrors.handleErrors());
      // group is captured here so that, on success, the same object is archived locally.
      Function1 onResult = (result) -> onGroupUpdated(this, group, (ResponseData)result);
      ResultConsumer resultConsumer = (result) -> notifyUpdateConsumer(onResult, result);
      Function1 onError = (error) -> onUpdateError((Throwable)error);
      disposables.add(observable.subscribe(resultConsumer, (error) -> notifyUpdateErrorConsumer(onError, error)));
   }

   public final void saveGroup(GroupBean group) {
      Observable observable = Observable.create((emitter) -> {
         updateGroupInDb(group, emitter);
      });
      // Subscribed without result or error consumers; failures reach only RxErrors.handleErrors
      // through doOnError.
      this.getDisposables().add(observable.compose(RxSchedulers.ioToMain()).doOnError(RxErrors.handleErrors()).subscribe());
   }

   public final void archiveLocalGroup2(GroupBean group) {
      CompositeDisposable disposables = this.getDisposables();
      Observable observable = ApiFactory.INSTANCE.getApi().archiveLocalGroup(group).compose(RxSchedulers.ioToMain()).doOnError(RxErrors.handleErrors());
      // The Boolean result is passed on but not read; the archived groups reload either way.
      Function1 onResult = (result) -> reloadEnginesAfter(this, (Boolean)result);
      ResultConsumer resultConsumer = (result) -> notifyArchiveConsumer(onResult, result);
      Function1 onError = (error) -> onPostError((Throwable)error);
      disposables.add(observable.subscribe(resultConsumer, (error) -> notifyArchiveErrorConsumer(onError, error)));
   }

   /**
    * Only the group id is sent; on a 200 response onDeleteResult deletes the same captured group
    * locally.
    */
   public final void deleteGroupRemote(final GroupBean group) {
      Map params = new HashMap();
      params.put("groupId", group.getGroupId());
      CompositeDisposable disposables = this.getDisposables();
      Observable observable = ApiFactory.INSTANCE.getApi().postGroupDelete(params).compose(RxSchedulers.ioToMain()).doOnError(RxErrors.handleErrors());
      Function1 onResult = (result) -> onDeleteResult(this, group, (ResponseData)result);
      ResultConsumer resultConsumer = (result) -> notifyDeleteConsumer(onResult, result);
      Function1 onError = (error) -> onDeleteError((Throwable)error);
      disposables.add(observable.subscribe(resultConsumer, (error) -> notifyDeleteErrorConsumer(onError, error)));
   }

   public final void deleteGroupLocally(GroupBean group) {
      CompositeDisposable disposables = this.getDisposables();
      Observable observable = ApiFactory.INSTANCE.getApi().deleteLocalGroup(group).compose(RxSchedulers.ioToMain()).doOnError(RxErrors.handleErrors());
      Function1 onResult = (result) -> refreshSearchEngines(this, (Boolean)result);
      // This uses the toggle-named helpers, but they behave like the others: they pass the Boolean
      // result to refreshSearchEngines, which reloads the archived groups and posts
      // SearchEngineUpdateEvent.
      ResultConsumer resultConsumer = (result) -> notifyToggleConsumer(onResult, result);
      Function1 onError = (error) -> onToggleError((Throwable)error);
      disposables.add(observable.subscribe(resultConsumer, (error) -> notifyToggleErrorConsumer(onError, error)));
   }
}
