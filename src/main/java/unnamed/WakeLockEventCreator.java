/*
 * Rebuilds a WakeLockEvent from a safe-parcel encoded Parcel for Android's Parcelable machinery.
 * createFromParcel reads the object header to learn where this object's data ends. It then loops
 * over the tagged fields, storing each known field id into a local and skipping unknown ids.
 * Before building the event from those locals, it checks that reading stopped exactly at that end.
 * newArray supplies typed arrays for the same Creator contract.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.stats.WakeLockEvent;

import java.util.ArrayList;

/**
 * Creator that reads a {@link WakeLockEvent} from a Parcel.
 */
public final class WakeLockEventCreator implements Parcelable.Creator {
  /**
   * Read the Parcel and create {@link WakeLockEvent}.
   *
   * @see com.google.android.gms.common.internal.safeparcel.SafeParcelable
   *
   * @see WakeLockEvent
   */
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The returned value is the parcel position where this object's data ends, and it bounds the
    // loop below.
    int end = SafeParcelReader.validateObjectHeader(parcel);

    // Set up temporary variables to read into
    int version = 0;
    int eventType = 0;
    int id = 0;
    int processId = 0;
    long timestamp = 0L;
    long timeout = 0L;
    // A field that is absent from the parcel keeps its value here, so a missing string or list
    // reaches the constructor as null.
    ArrayList<String> workSources = null;
    String eventKey = null;
    float frequency = 0.0F;
    long elapsedRealtime = 0L;
    String processName = null;
    boolean isAcquired = false;
    String base = null;
    String log = null;
    String phoneNumber = null;

    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);

      // Ids 3, 7 and 9 and any id above 18 have no case and are skipped. If an id repeats, the
      // later value overwrites the earlier one.
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          version = SafeParcelReader.readInt(parcel, header);
          break;
        case 2:
          timestamp = SafeParcelReader.readLong(parcel, header);
          break;
        case 4:
          eventKey = SafeParcelReader.createString(parcel, header);
          break;
        case 5:
          processId = SafeParcelReader.readInt(parcel, header);
          break;
        case 6:
          workSources = SafeParcelReader.createStringList(parcel, header);
          break;
        case 8:
          timeout = SafeParcelReader.readLong(parcel, header);
          break;
        case 10:
          processName = SafeParcelReader.createString(parcel, header);
          break;
        case 11:
          eventType = SafeParcelReader.readInt(parcel, header);
          break;
        case 12:
          base = SafeParcelReader.createString(parcel, header);
          break;
        case 13:
          log = SafeParcelReader.createString(parcel, header);
          break;
        case 14:
          id = SafeParcelReader.readInt(parcel, header);
          break;
        case 15:
          frequency = SafeParcelReader.readFloat(parcel, header);
          break;
        case 16:
          elapsedRealtime = SafeParcelReader.readLong(parcel, header);
          break;
        case 17:
          phoneNumber = SafeParcelReader.createString(parcel, header);
          break;
        case 18:
          isAcquired = SafeParcelReader.readBoolean(parcel, header);
          break;
        default:
          // Skipping by the size in the header keeps the position aligned, so the fields after an
          // unknown id still parse.
          SafeParcelReader.skipUnknownField(parcel, header);
      }

    }

    // Fails if reading overshot the end position taken from the object header.
    SafeParcelReader.ensureAtEnd(parcel, end);
    // The argument order differs from the field-id order, so each value must match its place in
    // the constructor.
    return new WakeLockEvent(version, timestamp, eventType, eventKey, processId, workSources, base,
        timeout, id, processName, log, frequency, elapsedRealtime, phoneNumber, isAcquired);
  }

  @Override
  public final Object[] newArray(int size) {
    // The caller chooses the size, and every element starts as null.
    return new WakeLockEvent[size];
  }
}
