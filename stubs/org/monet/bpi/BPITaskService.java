// Stand-in of the host platform's API (stubs/): the in-memory store of tasks.
package org.monet.bpi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.monet.bpi.java.BPITaskImpl;

public class BPITaskService {
  static BPITaskService instance;
  private final Map<String, BPITaskImpl<?, ?, ?, ?, ?, ?, ?, ?, ?>> tasks = new LinkedHashMap<String, BPITaskImpl<?, ?, ?, ?, ?, ?, ?, ?, ?>>();
  private int sequence;

  public static synchronized BPITaskService getInstance() {
    if (instance == null) instance = new BPITaskService();
    return instance;
  }

  /** Creates the task (of the registered subclass, where there is one) and calls onCreateTask. */
  public <T> T add(Class<T> taskClass) {
    T task;
    try {
      task = BPINodeService.concrete(taskClass).getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException exception) {
      throw new IllegalStateException("Cannot create " + taskClass.getName(), exception);
    }
    ((BPITaskImpl<?, ?, ?, ?, ?, ?, ?, ?, ?>) task).onCreateTask();
    return task;
  }

  /** The stand-in's own: records a new task and gives its id, in sequence. */
  public String register(BPITaskImpl<?, ?, ?, ?, ?, ?, ?, ?, ?> task) {
    String id = "t" + (++this.sequence);
    this.tasks.put(id, task);
    return id;
  }

  /** Host side: every task, in the order they were made. */
  public List<BPITaskImpl<?, ?, ?, ?, ?, ?, ?, ?, ?>> getTasks() {
    return new ArrayList<BPITaskImpl<?, ?, ?, ?, ?, ?, ?, ?, ?>>(this.tasks.values());
  }
}
