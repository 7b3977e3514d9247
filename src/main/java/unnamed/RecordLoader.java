/*
 * Parses a binary stream in three passes: readRecords builds a directory that maps each RecordKey
 * to a ByteStringDecoder holding its offset, an optional OS2 record supplies offset, and the NAME
 * record's entry table fills name, header, footer, comment and keys. readFields sets the reader
 * and must run readRecords first, because seek and readHeader look positions up in decoders.
 */
package unnamed;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RecordLoader {
	public StreamReader2 reader;
	
	public Map decoders;
	/**
	 * Stays 0 unless an OS2 record exists; it is then read after one short and two skipped bytes
	 * of that record.
	 */
	public int offset;
	public final Set keys = new HashSet();
	
	public String name = "";
	public String header = "";
	public String footer = "";
	public String comment = "";
	
	public static RecordLoader open(InputStream stream) throws IOException {
		RecordLoader loader = new RecordLoader();
		StreamReader2 reader = new StreamReader2(stream);
		loader.readFields(reader);
		return loader;
	}
	
	public static RecordLoader open(File file) throws IOException {
		InputStream stream = new FileInputStream(file);
		try {
			// All reading finishes inside open(stream), so closing the stream in finally, even on
			// failure, leaves the loader complete.
			return open(stream);
		} finally {
			stream.close();
		}
	}
	
	/**
	 * Returns false without moving the reader when rk has no decoder; otherwise it lands skip
	 * bytes past the record start.
	 */
	public final boolean seek(StreamReader2 reader, RecordKey rk, long skip) throws EOFException {
		ByteStringDecoder bsd = (ByteStringDecoder) decoders.get(rk);
		if (bsd == null) {
			return false;
		}
		reader.seek(bsd.getOffset() + skip);
		return true;
	}
	
	public final void readHeader() throws EOFException, UnsupportedEncodingException {
		// The result is ignored, so without a NAME record parsing starts wherever the reader
		// already is.
		seek(reader, RecordKey.NAME, 2L);
		int tablepos = reader.getPosition();
		int numrecords = reader.readShort();
		// The stored string offset counts from the record start, two bytes before tablepos; with
		// the record at 100, tablepos is 102 and a stored 30 gives stringpos 130.
		int stringpos = reader.readShort() + tablepos - 2;
		int fieldpos = tablepos + 4;
		while ((numrecords--) > 0) {
			// Reading a string moves the reader, so each 12-byte entry is re-seeked from fieldpos.
			reader.seek(fieldpos);
			int platformId = reader.readShort();
			int encodingId = reader.readShort();
			int languageId = reader.readShort();
			int nameId = reader.readShort();
			int valuelen = reader.readShort();
			// Other entries are skipped, but fieldpos still advances past them.
			if ((platformId == 1 || platformId == 3) && (encodingId == 0 || encodingId == 1)) {
				reader.seek(reader.readShort() + stringpos);
				String value;
				if (platformId == 3) {
					value = reader.readString(valuelen, encodingId);
				} else {
					value = reader.readString(valuelen);
				}
				switch (nameId) {
				case 0:
					// For comment, name and footer the first accepted entry wins.
					if (comment.length() == 0) {
						comment = value;
					}
					break;
				case 1:
					// Ids 1 and 16 both feed the set, so equal values collapse into one key.
					keys.add(value);
					break;
				case 4:
					// a platform 3 entry with language 1033 replaces an earlier value
					if (header.length() == 0 || (platformId == 3 && languageId == 1033)) {
						header = value;
					}
					break;
				case 2:
					if (name.length() == 0) {
						name = value;
					}
					break;
				case 6:
					if (footer.length() == 0) {
						footer = value;
					}
					break;
				case 16:
					keys.add(value);
					break;
				}
			}
			fieldpos += 12;
		}
	}
	
	public void readFields(StreamReader2 reader) throws EOFException, UnsupportedEncodingException {
		this.reader = reader;
		readRecords();
		// Checked first because seek would otherwise leave the reader in place and the shorts
		// would come from the wrong bytes.
		if (this.decoders.get(RecordKey.OS2) != null) {
			seek(this.reader, RecordKey.OS2, 0L);
			this.reader.readShort();
			this.reader.skip(2L);
			this.offset = this.reader.readShort();
		}
		readHeader();
	}
	
	public final void readRecords() throws EOFException, UnsupportedEncodingException {
		reader.readInt();
		int count = reader.readShort();
		reader.skip(6L);
		decoders = new HashMap();
		ByteStringDecoder[] byteStr = new ByteStringDecoder[count];
		for (int i = 0; i < byteStr.length; ++i) {
			byteStr[i] = new ByteStringDecoder();
			String bskey = byteStr[i].readKey(reader);
			// A repeated key replaces the earlier decoder in the map.
			decoders.put(RecordKey.valueOf(bskey), byteStr[i]);
		}
		// an extra entry covering the whole input from offset 0
		decoders.put(RecordKey.FILE, new ByteStringDecoder(0L, reader.length()));
	}
	
	public String getName() {
		return name;
	}
	
	public Set getKeys() {
		// The live set is returned, so callers see and can change the loader's keys.
		return keys;
	}
}
