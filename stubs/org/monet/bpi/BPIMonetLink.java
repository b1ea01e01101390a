// Stand-in of the host platform's API (stubs/): a link to a task, shown to the user.
package org.monet.bpi;

public class BPIMonetLink {
  private final String taskId;

  private BPIMonetLink(String taskId) {this.taskId = taskId;}

  public static BPIMonetLink forTask(String taskId) {return new BPIMonetLink(taskId);}

  @Override
  public String toString() {return "task " + this.taskId;}
}
