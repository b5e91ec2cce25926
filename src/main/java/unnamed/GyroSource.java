package unnamed;

/** A gyro that the stabilizer polls: readings go into the builder, the newest timestamp back. */
public interface GyroSource {
    boolean start();

    void stop();

    long readSamples(ProtoBuilder dest);
}
