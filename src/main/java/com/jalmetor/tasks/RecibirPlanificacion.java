/*
 * When the work map starts, this task takes its input Ppp and finds the preventive expediente
 * whose reference code equals the Ppp's schema code, creating a new expediente when none matches.
 * That expediente becomes the task's target, and the task is labelled with the code and a
 * timestamp. The Ppp is then moved under the expediente's DocumentosPo, and the expediente's ficha
 * gets the code plus a link to the Ppp. Finally every user is notified with a link to this task.
 * All other hooks are empty.
 */
package com.jalmetor.tasks;

import com.jalmetor.collections.ArchivoExpedientes;
import com.jalmetor.collections.DocumentosPo;
import com.jalmetor.containers.ExpedientePreventivo;
import com.jalmetor.forms.FichaExpedientePreventivo;
import com.jalmetor.proxies.Ppp;
import com.jalmetor.proxies.ReferenciaExpediente;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPILock;
import org.monet.bpi.BPILockForm;
import org.monet.bpi.BPILockService;
import org.monet.bpi.BPIMonetLink;
import org.monet.bpi.BPINotificationService;

public class RecibirPlanificacion<GenericoPpp extends Ppp<?>> extends com.jalmetor.proxies.RecibirPlanificacion<GenericoPpp> {

	/**
	 * Shared pattern for the timestamp text, day first with a 24-hour clock, for example
	 * 05/03/2021 14:07:09.
	 */
	protected SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
	/**
	 * Computed once, when the instance is built, so the task label and the Ppp label carry the
	 * same text.
	 */
	protected String fecha = formato.format(new Date());

	public void onCreateTask() {
	}

	public void onAbortTask() {
	}

	public void onInitializeWorkMap() {
		GenericoPpp ppp = this.getInput();
		ArchivoExpedientes archivoExpedientes = ArchivoExpedientes.getInstance();
		String codigoExpediente = ppp.getSchema().getCodigo();
		ExpedientePreventivo expediente = null;
		// Only the first reference with a matching code is used; any further matches are ignored.
		Iterator<ReferenciaExpediente> iterator = archivoExpedientes.get(ReferenciaExpediente.Codigo.Eq(codigoExpediente)).iterator();
		if(iterator.hasNext()) {
			ReferenciaExpediente referencia = iterator.next();
			expediente = (ExpedientePreventivo)referencia.getReferencedNode();
		}
		// With no match, or a match whose node is null, a fresh preventive expediente is added to
		// the archive and used instead.
		if(expediente == null) expediente = (ExpedientePreventivo)ArchivoExpedientes.getInstance().addExpedientePreventivo();
		this.setTarget(expediente);
		this.setLabel("Trabajo preventivo " + codigoExpediente + " " + fecha);
		this.save();

		FichaExpedientePreventivo fichaExpediente = (FichaExpedientePreventivo)expediente.getFichaExpedientePreventivo();
		DocumentosPo documentosPo = (DocumentosPo)expediente.getDocumentosPo();
		ppp.setLabel("Parte planificacion preventivo " + fecha);
		ppp.setOwner(documentosPo);
		ppp.save();
		// The code is written even when the expediente was found, so a newly created expediente
		// gets the code it was looked up by.
		fichaExpediente.setCodigo(codigoExpediente);
		fichaExpediente.getPppField().add(ppp.toLink());
		fichaExpediente.save();

		BPINotificationService notificationService = BPINotificationService.getInstance();
		// The message uses the label set above, so it includes the expediente code and the
		// timestamp.
		notificationService.createForAll("Ha llegado un parte de planificación preventivo: " + this.getLabel(), "planificacion-preventiva.png", BPIMonetLink.forTask(this.getId()));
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

}
