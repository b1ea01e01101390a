// Stand-in of the host platform's API (stubs/): a task; the host moves it between the places of
// its definition and calls its hooks.
package org.monet.bpi.java;

import java.util.HashMap;
import java.util.Map;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPILock;
import org.monet.bpi.BPILockForm;
import org.monet.bpi.BPILockService;
import org.monet.bpi.BPINodeService;
import org.monet.bpi.BPITaskService;

@SuppressWarnings("rawtypes")
public abstract class BPITaskImpl<Target extends BPIBaseNode, Input extends BPIBaseNode, Output extends BPIBaseNode, WorkPlace extends Enum<?>, WorkLine extends Enum<?>, WorkStop extends Enum<?>, Lock extends Enum<?>, FormLock extends Enum<?>, ServiceLock extends Enum<?>> {
  private final String id = BPITaskService.getInstance().register(this);
  private final Map<String, String> names = new HashMap<String, String>();
  private final Map<String, String> variables = new HashMap<String, String>();
  private String label;
  private Target target;
  private Input input;
  private Output output;
  private WorkPlace place;
  private boolean started;

  public String getId() {return this.id;}

  public String getLabel() {return this.label;}

  public void setLabel(String label) {this.label = label;}

  /** Everything the task holds is kept as soon as it is set. */
  public void save() {}

  /** Starts the work map, once. */
  public void resume() {
    if (this.started) return;
    this.started = true;
    onInitializeWorkMap();
  }

  public Target getTarget() {return this.target;}

  public void setTarget(Target target) {this.target = target;}

  public Input getInput() {return this.input;}

  public void setInput(Input input) {this.input = input;}

  /** Host side: the task's output. */
  public Output getOutput() {return this.output;}

  public void setOutput(Output output) {this.output = output;}

  public String getContextVariable(String name) {return this.variables.get(name);}

  public void setContextVariable(String name, String value) {this.variables.put(name, value);}

  /** Host side: the place the task is at. */
  public WorkPlace getPlace() {return this.place;}

  /** Host side: moves the task to a place. */
  public void setPlace(WorkPlace place) {this.place = place;}

  public void throwException(WorkPlace place) {
    this.place = place;
    onArriveWorkPlaceByException(place);
  }

  protected void setDynamicName(String name, String definitionName) {this.names.put(name, definitionName);}

  protected String resolve(String name) {return this.names.getOrDefault(name, name);}

  protected <C extends BPICubeImpl<?>> C getCube(String name) {return BPINodeService.getInstance().single(name);}

  public abstract void onCreateTask();

  public abstract void onAbortTask();

  public abstract void onInitializeWorkMap();

  public abstract void onTerminateWorkMap();

  public abstract void onAbortWorkMap();

  public abstract void onArriveWorkPlace(WorkStop workStop, WorkPlace workPlace);

  public abstract void onArriveWorkPlaceByException(WorkPlace workPlace);

  public abstract void onLeaveWorkPlace(WorkPlace workPlace);

  public abstract void onStartWorkLine(WorkLine workLine);

  public abstract void onTakeWorkStop(WorkStop workStop);

  public abstract void onSolveLock(Lock lockType, BPILock lock, WorkLine workLine);

  public abstract void onServiceLockCreated(ServiceLock lockType, BPILockService lock, BPIBaseNode<?> document);

  public abstract void onFormLockCreated(FormLock lockType, BPILockForm lock, BPIBaseNode<?> form);

  public abstract void onCalculateFactsAtStart();

  public abstract void onCalculateFactsAtFinish();
}
