/* Stand-in for B4A's RandomAccessFile library: doubles and serialized objects at positions, CurrentPosition after each. */
package anywheresoftware.b4a.randomaccessfile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class RandomAccessFile {
    public long CurrentPosition;
    private java.io.RandomAccessFile file;

    public void Initialize(String dir, String fileName, boolean readOnly) throws IOException {
        file = new java.io.RandomAccessFile(new java.io.File(dir, fileName), readOnly ? "r" : "rw");
        CurrentPosition = 0;
    }

    public void WriteDouble(double value, long position) throws IOException {
        file.seek(position);
        file.writeDouble(value);
        CurrentPosition = file.getFilePointer();
    }

    public double ReadDouble(long position) throws IOException {
        file.seek(position);
        double d = file.readDouble();
        CurrentPosition = file.getFilePointer();
        return d;
    }

    /**
     * The compress flag is ignored here, and the object is written with Java serialization behind
     * a length prefix; B4A's library compresses when asked and uses its own format.
     */
    public void WriteObject(Object object, boolean compress, long position) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(object);
        out.close();
        file.seek(position);
        file.writeInt(bytes.size());
        file.write(bytes.toByteArray());
        CurrentPosition = file.getFilePointer();
    }

    public Object ReadObject(long position) throws IOException, ClassNotFoundException {
        file.seek(position);
        byte[] data = new byte[file.readInt()];
        file.readFully(data);
        CurrentPosition = file.getFilePointer();
        return new ObjectInputStream(new ByteArrayInputStream(data)).readObject();
    }

    public void Flush() throws IOException {
        file.getFD().sync();
    }

    public void Close() throws IOException {
        file.close();
    }
}
