// Stand-in of the host platform's API (stubs/): a service that the host offers to other units;
// it has its input and its output.
package org.monet.bpi.java;

import org.monet.bpi.BPIBaseNode;

@SuppressWarnings("rawtypes")
public abstract class BPIServiceImpl<Request extends BPIBaseNode, Response extends BPIBaseNode> {
  private Request input;
  private Response output;

  /** Host side: the document received. */
  public Request getInput() {return this.input;}

  public void setInput(Request input) {this.input = input;}

  /** Host side: the document sent back. */
  public Response getOutput() {return this.output;}

  public void setOutput(Response output) {this.output = output;}

  public abstract void onCalculateFactsAtStart();

  public abstract void onCalculateFactsAtFinish();
}
