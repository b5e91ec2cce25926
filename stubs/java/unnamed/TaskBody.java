// Stand-in for the download library's task runner task: the work to run once per key.
package unnamed;

public interface TaskBody {
    Object run() throws Exception;
}
