package com.jalmetor.tasks;

import com.jalmetor.proxies.CubeEncargos;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPILock;
import org.monet.bpi.BPILockForm;
import org.monet.bpi.BPILockService;
import org.monet.bpi.java.annotations.Definition;

/**
 * Task bound to the "regenerar-facts-encargos" definition; every hook, including both cube fact
 * calculations, is left empty, so running it adds no facts to CubeEncargos.
 */
@Definition(name = "regenerar-facts-encargos")
public class RegenerarFactsEncargos extends com.jalmetor.proxies.RegenerarFactsEncargos {

	public void onCreateTask() {
	}

	public void onAbortTask() {
	}

	public void onInitializeWorkMap() {

	}

	public void onTerminateWorkMap() {
	}

	public void onAbortWorkMap() {
	}

	@Override
	public void onArriveWorkPlace(WorkStop workStopCode, WorkPlace workPlaceCode) {
	}

	@Override
	public void onArriveWorkPlaceByException(WorkPlace workPlaceCode) {
	}

	@Override
	public void onLeaveWorkPlace(WorkPlace workPlaceCode) {
	}

	@Override
	public void onStartWorkLine(WorkLine workLineCode) {
	}

	@Override
	public void onTakeWorkStop(WorkStop workStopCode) {
	}

	@Override
	public void onSolveLock(Lock lockType, BPILock lock, WorkLine workLineCode) {
	}

	@Override
	public void onServiceLockCreated(ServiceLock lockType, BPILockService lock, BPIBaseNode<?> document) {
	}

	@Override
	public void onFormLockCreated(FormLock lockType, BPILockForm lock, BPIBaseNode<?> form) {
	}


	@Override
	public void onCalculateCubeEncargosFactsAtStart(CubeEncargos cube) {
	}

	/**
	 * Nothing is inserted into the cube at finish.
	 */
	@Override
	public void onCalculateCubeEncargosFactsAtFinish(CubeEncargos cube) {}
}
