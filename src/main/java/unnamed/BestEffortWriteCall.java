/*
 * Runs a FeatureCall as an ApiCall against a dispatcher's client and reports failures through its
 * RequestOptions. Feature queries go straight to the feature call. On execution, only a
 * DeadObjectException escapes to the caller; other remote errors become a Status that statusMapper
 * turns into an exception, and runtime errors are set as is.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

public final class BestEffortWriteCall extends ApiCall {
  public final RequestOptions requestOptions;
  public final FeatureCall featureCall;
  public final StatusMapper statusMapper;

  public BestEffortWriteCall(int operation, FeatureCall featureCall, RequestOptions requestOptions, StatusMapper statusMapper) {
    super(operation);
    this.requestOptions = requestOptions;
    this.featureCall = featureCall;
    this.statusMapper = statusMapper;
    // When operation is 2, a feature call that auto-resolves is rejected, and the throw discards
    // the half-built object.
    if ((operation == 2) && (featureCall.shouldAutoResolve())) {
      throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
    }
  }

  @Override
  public final Feature[] getFeatures(Dispatcher dispatcher) {
    return (this.featureCall.getFeatures());
  }

  @Override
  public final boolean isFeatureRequired(Dispatcher dispatcher) {
    return (this.featureCall.isFeatureRequired());
  }

  @Override
  public final void doExecute(Callback callback, boolean isFinished) {
    callback.setResult(requestOptions, isFinished);
  }

  @Override
  public final void doExecute(Dispatcher dispatcher) throws DeadObjectException {
    try {
      this.featureCall.execute(dispatcher.getClient(), requestOptions);
    } catch (DeadObjectException dex) {
      // a dead remote object is passed on to the caller
      throw dex;
    } catch (RemoteException ex) {
      // Routing through handleStatus gives remote failures the same statusMapper conversion as any
      // reported Status.
      handleStatus(ExceptionConverter.convert(ex));
    } catch (RuntimeException ex) {
      // Runtime errors skip status mapping and are stored unchanged.
      requestOptions.trySetException(ex);
    }
  }

  @Override
  public final void handleException(Exception ex) {
    this.requestOptions.trySetException(ex);
  }

  @Override
  public final void handleStatus(Status status) {
    this.requestOptions.trySetException(this.statusMapper.toException(status));
  }
}
