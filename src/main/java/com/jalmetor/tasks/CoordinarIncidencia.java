/*
 * Turns an incoming Pin document into a new Incidencia record in ArchivoIncidencias and then runs
 * that record's Tramitar operation. The record is built by one of two paths. At a notifying work
 * stop, PrepararIncidencia copies the Pin directly. Otherwise, onFormLockCreated prefills a
 * ConfiguracionIncidencia form from the Pin, and onSolveLock later builds the record from the
 * form. Both paths set the record as the task target. When the work map terminates, sendResponse
 * uses that target to find the Ri resolution named by its note ri. An aborted work map instead
 * gets a new Ri created from the input.
 */
package com.jalmetor.tasks;

import com.jalmetor.catalogs.CatalogoObjetosActuacion;
import com.jalmetor.collections.ArchivoIncidencias;
import com.jalmetor.containers.Componente;
import com.jalmetor.containers.Instalacion;
import com.jalmetor.containers.LugarActuacion;
import com.jalmetor.documents.Pin;
import com.jalmetor.documents.Ri;
import com.jalmetor.forms.ConfiguracionIncidencia;
import com.jalmetor.forms.Incidencia;
import com.jalmetor.proxies.CubeIncidencias;
import com.jalmetor.proxies.ReferenciaIndiceObjetoActuacion;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPIFieldMultiple;
import org.monet.bpi.BPIFieldPicture;
import org.monet.bpi.BPILock;
import org.monet.bpi.BPILockForm;
import org.monet.bpi.BPILockService;
import org.monet.bpi.BPIMonetLink;
import org.monet.bpi.BPINode;
import org.monet.bpi.BPINodeService;
import org.monet.bpi.BPINotificationService;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.types.File;
import org.monet.bpi.types.Link;
import org.monet.bpi.types.Picture;
import org.monet.bpi.types.Term;

@Definition(name="coordinar-incidencia")
public class CoordinarIncidencia extends com.jalmetor.proxies.CoordinarIncidencia {

	/**
	 * Sets and saves the label before notifying, so getLabel in the message returns that label,
	 * trailing space included.
	 */
	@Override
	public void onCreateTask() {
		// Nombre de la incidencia (label de la tarea)
		this.setLabel("Notificación de incidencia ");
		this.save();

		// Enviado de notificación de aviso
		BPINotificationService notificationService = BPINotificationService.getInstance();
		// The notification goes to all users and links back to this task by its id.
		notificationService.createForAll("Se ha recibido una notificación de incidencia: " + this.getLabel(), "notificador-incidencia.png", BPIMonetLink.forTask(this.getId()));
	}

	@Override
	public void onAbortTask() {
	}

	@Override
	public void onInitializeWorkMap() {
	}

	/**
	 * On normal termination the output becomes the Ri resolution recorded on the target
	 * incidencia, if there is one.
	 */
	@Override
	public void onTerminateWorkMap() {
		sendResponse(this);
	}

	/**
	 * On abort, a new Ri node is created from the task input cast to BPINode and set as output, so
	 * an aborted task still yields a resolution.
	 */
	@Override
	public void onAbortWorkMap() {
		Ri respuesta = BPINodeService.getInstance().create(Ri.class, (BPINode) this.getInput());
		this.setOutput(respuesta);
		this.save();
	}

	/**
	 * Reads only this task's target, not its argument; when the incidencia has no ri note, the
	 * output stays as it was.
	 */
	private void sendResponse(CoordinarIncidencia coordinarincidencia) {
		Incidencia incidencia = (Incidencia) this.getTarget();

		String idResolucion = incidencia.getNote("ri");
		if (idResolucion != null) {
			// The note must hold the id of an Ri node, because the fetched node is cast to Ri.
			Ri resolucion = (Ri) BPINodeService.getInstance().get(idResolucion);
			this.setOutput(resolucion);
			this.save();
		}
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

	/**
	 * Builds and saves an Incidencia straight from the Pin input, without a form step, then makes
	 * it the task target and runs Tramitar; cerrar only decides whether the record gets the note
	 * cerrar=true.
	 */
	public void PrepararIncidencia(boolean cerrar) {
		Pin pin = (Pin) this.getInput();
		Pin.Schema schema = pin.getSchema();

		// The new record is added to the collection before any field is filled, and it is saved
		// below only once every field is set.
		Incidencia incidencia = (Incidencia) ArchivoIncidencias.getInstance().addIncidencia();
		Link objeto = null;

		// Objeto actuacion link
		if ((schema.getObjetoActuacion() != null) && (schema.getObjetoActuacion().getValue() != null) && !(schema.getObjetoActuacion().getValue().isEmpty())) {

			// Runs only when the Pin term has a non-empty value; otherwise objeto stays null and
			// the incidencia gets no link.
			Term objetoActuacion = schema.getObjetoActuacion();
			CatalogoObjetosActuacion catalogo = CatalogoObjetosActuacion.getInstance();
			BPIBaseNode<?> node = null;
			String nombre = null;

			// Consultar el catalogo de obj actuacion
			for (ReferenciaIndiceObjetoActuacion ref : catalogo.get(ReferenciaIndiceObjetoActuacion.Codigo.Eq(objetoActuacion.getCode()))) {
				// Each catalog reference whose code equals the term code is visited, and the last
				// one overwrites node and nombre; if nothing matches, both stay null.
				node = ref.getReferencedNode();
				nombre = ref.getNombre_dummys();
			}

			// Generar el link depende del nodo al que apunte el indice
			if (node instanceof LugarActuacion) {
				objeto = ((LugarActuacion) node).toLink();
			}
			if (node instanceof Instalacion) {
				objeto = ((Instalacion) node).toLink();
			}
			if (node instanceof Componente) {
				objeto = ((Componente) node).toLink();
			}

			// A link exists only for a LugarActuacion, Instalacion or Componente node; a null node
			// or any other type leaves objeto null.
			if (objeto != null) {
				objeto.setLabel(nombre); // Nombre a mostrar (link generado)
			}
		}

		// Copiado de imagenes
		BPIFieldMultiple<BPIFieldPicture, Picture> imagenes = incidencia.getImagenIncidenciaField();
		// Pictures are appended in order: the main picture first, then imagen1 and imagen2 of each
		// anexo entry, with nulls skipped. For example, a main picture P with entries (A1, null)
		// and (null, B2) gives P, A1, B2.
		if (schema.getImagenIncidencia() != null) {
			imagenes.add(schema.getImagenIncidencia());
		}

		for (com.jalmetor.proxies.Pin.Schema.Imagenes imagen : schema.getAnexo()) {
			if (imagen.getImagen1() != null) {
				imagenes.add(imagen.getImagen1());
			}
			if (imagen.getImagen2() != null) {
				imagenes.add(imagen.getImagen2());
			}
		}

		// With no link, the field is left untouched rather than cleared.
		if (objeto != null) {
			incidencia.setObjetoActuacion(objeto); // objeto_actuacion
		}
		incidencia.setFechaCreacion(schema.getFechaCreacion());
		incidencia.setFechaIncidencia(schema.getFechaIncidencia());
		incidencia.setOrigen(schema.getOrigen());
		incidencia.setUrgente(schema.getUrgente());
		incidencia.setCorregida(schema.getCorregida());
		incidencia.setRegistroEntrada(schema.getRegistroEntrada());

		// The type is copied only when both the term and its value are non-null.
		if (schema.getTipoIncidencia() != null && schema.getTipoIncidencia().getValue() != null) {
			incidencia.setTipoIncidencia(schema.getTipoIncidencia());
		}

		incidencia.setDescripcion(schema.getDescripcion());

		// A null attachment list adds nothing; otherwise each file is appended in order.
		if (schema.getAdjuntosIncidencia() != null) {
			for (File adjunto : schema.getAdjuntosIncidencia()) {
				incidencia.getAdjuntosIncidenciaField().add(adjunto);
			}
		}

		// The requester is copied field by field from the Pin's origen-parte values, without null
		// checks.
		com.jalmetor.proxies.Incidencia.Demandante demandante = incidencia.getDemandanteField();
		demandante.setNombre(schema.getOrigenParteNombre());
		demandante.setNif(schema.getOrigenParteNif());
		demandante.setCorreoElectronico(schema.getOrigenParteCorreoElectronico());
		demandante.setDireccion(schema.getOrigenParteDireccion());
		demandante.setLocalidad(schema.getOrigenParteLocalidad());
		demandante.setProvincia(schema.getOrigenParteProvincia());
		demandante.setPais(schema.getOrigenPartePais());
		demandante.setTelefono(schema.getOrigenParteTelefono());
		demandante.setCodigoPostal(schema.getOrigenParteCodigoPostal());

		// The state follows the corregida flag: true gives term e005 Corregida, false gives e001
		// Notificada.
		boolean corregida = schema.getCorregida();
		if (corregida == true) {
			incidencia.setEstado(new Term("e005", "Corregida"));
		} else {
			incidencia.setEstado(new Term("e001", "Notificada"));
		}

		if (cerrar) {
			incidencia.addNote("cerrar", "true");
		}

		// Notes are stored apart from the record, so the cerrar note persists only through
		// saveNotes.
		incidencia.save();
		incidencia.saveNotes();

		// The record is saved and set as target before Tramitar runs, so sendResponse can later
		// reach it through getTarget.
		this.setTarget(incidencia);
		this.save();

		// EJECUTAR OPERACION "TRAMITAR"
		incidencia.onOperacionTramitar();
	}

	/**
	 * Both notifying stops build the incidencia and differ only in the cerrar flag; every other
	 * stop does nothing.
	 */
	@Override
	public void onTakeWorkStop(WorkStop workStopCode) {

		switch (workStopCode) {

		case StopNotificandoGestionar:
				PrepararIncidencia(false);
			break;

		case StopNotificandoCerrar:
				PrepararIncidencia(true);
			break;

		default:
			break;
		}
	}

	/**
	 * Only LockConfigurando is handled. The incidencia is built from the values left in the form
	 * that onFormLockCreated prefilled, so edits made in the form override the Pin.
	 */
	@Override
	public void onSolveLock(Lock lockType, BPILock lock, WorkLine workLineCode) {
		switch (lockType) {
		case LockConfigurando:

			Pin pin = (Pin) this.getInput();
			Pin.Schema schema = pin.getSchema();

			Incidencia incidencia = (Incidencia) ArchivoIncidencias.getInstance().addIncidencia();
			ConfiguracionIncidencia form = (ConfiguracionIncidencia) ((BPILockForm) lock).getForm();

			// Pictures come only from the form, in form order; the Pin is not reread for images.
			for (Picture imagen : form.getImagenIncidenciaField().getAll()) {
				incidencia.getImagenIncidenciaField().add(imagen);
			}

			// Unlike PrepararIncidencia, the link and the type are copied without null checks, so
			// empty form values pass straight through.
			incidencia.setObjetoActuacion(form.getObjetoActuacion());
			incidencia.setFechaCreacion(form.getFechaCreacion());
			incidencia.setFechaIncidencia(form.getFechaIncidencia());
			incidencia.setOrigen(form.getOrigen());
			incidencia.setUrgente(form.getUrgente());

			// The requester is still taken from the Pin schema, not from the form.
			com.jalmetor.proxies.Incidencia.Demandante demandante = incidencia.getDemandanteField();
			demandante.setNombre(schema.getOrigenParteNombre());
			demandante.setNif(schema.getOrigenParteNif());
			demandante.setCorreoElectronico(schema.getOrigenParteCorreoElectronico());
			demandante.setDireccion(schema.getOrigenParteDireccion());
			demandante.setLocalidad(schema.getOrigenParteLocalidad());
			demandante.setProvincia(schema.getOrigenParteProvincia());
			demandante.setPais(schema.getOrigenPartePais());
			demandante.setTelefono(schema.getOrigenParteTelefono());
			demandante.setCodigoPostal(schema.getOrigenParteCodigoPostal());

			// Uses the same state rule as PrepararIncidencia, driven by the form's corregida
			// value, which is also stored on the record.
			boolean corregida = form.getCorregida();
			if (corregida == true) {
				incidencia.setEstado(new Term("e005", "Corregida"));
			} else {
				incidencia.setEstado(new Term("e001", "Notificada"));
			}

			incidencia.setCorregida(corregida);
			incidencia.setRegistroEntrada(form.getRegistroEntrada());
			incidencia.setTipoIncidencia(form.getTipoIncidencia());
			incidencia.setDescripcion(form.getDescripcion());

			for (File adjunto : form.getAdjuntosIncidenciaField().getAll()) {
				incidencia.getAdjuntosIncidenciaField().add(adjunto);
			}

			// No notes are written on this path, so the record never gets a cerrar note here.
			incidencia.save();

			this.setTarget(incidencia);
			this.save();
			// Stores aceptada on the task and reads it back; a non-empty value runs Tramitar on
			// the target fetched again through getTarget.
			this.setContextVariable("aceptada", "aceptada");

			// EJECUTAR OPERACION "TRAMITAR"
			String aceptada = this.getContextVariable("aceptada");
			if (aceptada != null && !aceptada.isEmpty()) {
				incidencia = (Incidencia) this.getTarget();
				incidencia.onOperacionTramitar();
			}
			break;

		default:
			break;
		}
	}

	@Override
	public void onServiceLockCreated(ServiceLock lockType, BPILockService lock, BPIBaseNode<?> document) {
	}

	/**
	 * For LockConfigurando, the form is prefilled from the Pin by the same rules as
	 * PrepararIncidencia, and onSolveLock reads these values back.
	 */
	@Override
	public void onFormLockCreated(FormLock lockType, BPILockForm lock, BPIBaseNode<?> form) {
		switch (lockType) {
		case LockConfigurando:

			Pin pin = (Pin) this.getInput();
			Pin.Schema schema = pin.getSchema();
			// Stays null unless the catalog lookup below yields a supported node type; in that
			// case the form's object field is not set.
			Link objeto = null;

			// Objeto actuacion link
			if ((schema.getObjetoActuacion() != null) && (schema.getObjetoActuacion().getValue() != null) && !(schema.getObjetoActuacion().getValue().isEmpty())) {
				Term objetoActuacion = schema.getObjetoActuacion();
				CatalogoObjetosActuacion catalogo = CatalogoObjetosActuacion.getInstance();
				BPIBaseNode<?> node = null;
				String nombre = null;

				// Consultar el catalogo de obj actuacion
				for (ReferenciaIndiceObjetoActuacion ref : catalogo.get(ReferenciaIndiceObjetoActuacion.Codigo.Eq(objetoActuacion.getCode()))) {
					node = ref.getReferencedNode();
					nombre = ref.getNombre_dummys();
				}

				// Generar el link depende del nodo al que apunte el indice
				if (node instanceof LugarActuacion) {
					objeto = ((LugarActuacion) node).toLink();
				}
				if (node instanceof Instalacion) {
					objeto = ((Instalacion) node).toLink();
				}
				if (node instanceof Componente) {
					objeto = ((Componente) node).toLink();
				}

				if (objeto != null) {
					objeto.setLabel(nombre); // Nombre a mostrar (link generado)
				}
			}

			// Copiado de imagenes
			BPIFieldMultiple<BPIFieldPicture, Picture> imagenes = ((ConfiguracionIncidencia) form).getImagenIncidenciaField();
			// Keeps the same picture order as PrepararIncidencia: the main picture, then imagen1
			// and imagen2 of each anexo entry.
			if (schema.getImagenIncidencia() != null) {
				imagenes.add(schema.getImagenIncidencia());
			}

			for (com.jalmetor.proxies.Pin.Schema.Imagenes imagen : schema.getAnexo()) {
				if (imagen.getImagen1() != null) {
					imagenes.add(imagen.getImagen1());
				}
				if (imagen.getImagen2() != null) {
					imagenes.add(imagen.getImagen2());
				}
			}

			if (objeto != null) {
				((ConfiguracionIncidencia) form).setObjetoActuacion(objeto); // objeto_actuacion
			}
			((ConfiguracionIncidencia) form).setFechaCreacion(schema.getFechaCreacion());
			((ConfiguracionIncidencia) form).setFechaIncidencia(schema.getFechaIncidencia());
			((ConfiguracionIncidencia) form).setOrigen(schema.getOrigen());
			((ConfiguracionIncidencia) form).setUrgente(schema.getUrgente());
			((ConfiguracionIncidencia) form).setCorregida(schema.getCorregida());
			((ConfiguracionIncidencia) form).setRegistroEntrada(schema.getRegistroEntrada());

			// The type is set only when both the term and its value exist, so a blank Pin type
			// leaves the form field untouched.
			if (schema.getTipoIncidencia() != null && schema.getTipoIncidencia().getValue() != null) {
				((ConfiguracionIncidencia) form).setTipoIncidencia(schema.getTipoIncidencia());
			}

			((ConfiguracionIncidencia) form).setDescripcion(schema.getDescripcion());

			if (schema.getAdjuntosIncidencia() != null) {
				for (File adjunto : schema.getAdjuntosIncidencia()) {
					((ConfiguracionIncidencia) form).getAdjuntosIncidenciaField().add(adjunto);
				}
			}
			// Saves the form so the prefilled values persist on the form node before the lock is
			// solved.
			form.save();
			break;

		default:
			break;
		}
	}

	/**
	 * Neither cube hook contributes facts for this task.
	 */
	@Override
	public void onCalculateCubeIncidenciasFactsAtStart(CubeIncidencias cube) {

	}

	@Override
	public void onCalculateCubeIncidenciasFactsAtFinish(CubeIncidencias cube) {

	}
}
