/*
 * Regenerates the CubeEncargos facts when the task finishes. It walks the corrective expedientes
 * in the archive and, for each of their encargos, reads the report linked from the encargo's
 * ficha. It wraps that report in the matching service provider and lets the provider's own
 * fact-building code run. Every fact the providers add is forwarded through a small adapter cube
 * straight into the cube being calculated. Encargos without a report are skipped.
 */
package com.jalmetor.tasks;

import com.jalmetor.collections.ArchivoExpedientes;
import com.jalmetor.collections.EncargosCorrectivos;
import com.jalmetor.containers.EncargoCi;
import com.jalmetor.containers.EncargoCo;
import com.jalmetor.containers.EncargoV;
import com.jalmetor.containers.ExpedienteCorrectivo;
import com.jalmetor.documents.Ptac;
import com.jalmetor.documents.Ptic;
import com.jalmetor.documents.Ptv;
import com.jalmetor.proxies.CubeEncargos;
import com.jalmetor.proxies.FichaEncargo;
import com.jalmetor.proxies.ReferenciaEncargo;
import com.jalmetor.proxies.ReferenciaExpediente;
import com.jalmetor.serviceproviders.ProveedorEjecucionTrabajoActuacionCorrectivo;
import com.jalmetor.serviceproviders.ProveedorEjecucionTrabajoInspeccionCorrectivo;
import com.jalmetor.serviceproviders.ProveedorEjecucionTrabajoVerificacionCorrectivo;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPILock;
import org.monet.bpi.BPILockForm;
import org.monet.bpi.BPILockService;
import org.monet.bpi.BPINodeService;
import org.monet.bpi.java.annotations.Definition;

/**
 * Task bound to the "regenerar-facts-encargos" definition. At finish it rebuilds the CubeEncargos
 * facts of every corrective encargo in the archive whose report has come back, each fact as the
 * report's provider builds it; the other hooks are empty.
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


	/**
	 * Nothing is computed at start, so all facts come from the finish step below.
	 */
	@Override
	public void onCalculateCubeEncargosFactsAtStart(CubeEncargos cube) {
	}

	/**
	 * Result: one provider run per encargo whose report is a Ptv, Ptac or Ptic. Each run adds
	 * whatever facts that provider would produce for a received response of that kind.
	 */
	@Override
	public void onCalculateCubeEncargosFactsAtFinish(final CubeEncargos cube) {
		// The providers' own facts, each inserted straight into the cube.
		final CubeEncargos hechos = new CubeEncargos() {
			@Override
			public void addFact(CubeEncargos.Fact fact) {
				cube.insertFactDirectly(fact);
			}
		};
		// Every reference in the expediente archive is visited, and those that don't point to an
		// ExpedienteCorrectivo are skipped.
		for (ReferenciaExpediente referencia : ArchivoExpedientes.getInstance().getAll()) {
			if (!(referencia.getReferencedNode() instanceof ExpedienteCorrectivo)) continue;
			EncargosCorrectivos encargos = ((ExpedienteCorrectivo) referencia.getReferencedNode()).getEncargosCorrectivos();
			for (ReferenciaEncargo referenciaEncargo : encargos.getAll()) {
				BPIBaseNode<?> encargo = referenciaEncargo.getReferencedNode();
				// The ficha is picked by encargo type, with EncargoV and EncargoCo tested first
				// and every other node treated as EncargoCi, so a node of another type fails this
				// cast.
				FichaEncargo<?, ?, ?, ?, ?> ficha = (FichaEncargo<?, ?, ?, ?, ?>) (encargo instanceof EncargoV ? ((EncargoV) encargo).getFichaEncargoV()
						: encargo instanceof EncargoCo ? ((EncargoCo) encargo).getFichaEncargoCo() : ((EncargoCi) encargo).getFichaEncargoCi());
				// An encargo whose report has not come back has no facts.
				if (ficha.getPt() == null) continue;
				// The report is loaded again by id through the node service, so the instanceof
				// tests below see its concrete document type.
				final BPIBaseNode<?> parte = BPINodeService.getInstance().get(ficha.getPt().getId());
				// Each provider overrides getResponse to return this stored report, so its finish
				// hook computes facts from that report and writes them into the adapter. A report
				// of any other type produces no facts.
				if (parte instanceof Ptv) new ProveedorEjecucionTrabajoVerificacionCorrectivo() {
					@Override
					public Ptv getResponse() {
						return (Ptv) parte;
					}
				}.onCalculateCubeEncargosFactsAtFinish(hechos);
				if (parte instanceof Ptac) new ProveedorEjecucionTrabajoActuacionCorrectivo() {
					@Override
					public Ptac getResponse() {
						return (Ptac) parte;
					}
				}.onCalculateCubeEncargosFactsAtFinish(hechos);
				if (parte instanceof Ptic) new ProveedorEjecucionTrabajoInspeccionCorrectivo() {
					@Override
					public Ptic getResponse() {
						return (Ptic) parte;
					}
				}.onCalculateCubeEncargosFactsAtFinish(hechos);
			}
		}
	}
}
