/*
 * Handles an incidencia record. onCalculate builds its label, onCreated stamps its dates and
 * initial state, and onFieldChanged keeps objeto-actuacion-padre in step with the chosen
 * objeto-actuacion. onOperacionTramitar creates a CoordinarTrabajoCorrectivo task with this record
 * as input and fills the target expediente's sheet from this record. It then marks the record with
 * a "tramitado" note, so later calls do nothing, and finally resumes the task and redirects the
 * user to it.
 */
package com.jalmetor.forms;

import com.jalmetor.collections.Componentes;
import com.jalmetor.containers.Componente;
import com.jalmetor.containers.ExpedienteCorrectivo;
import com.jalmetor.containers.Instalacion;
import com.jalmetor.containers.LugarActuacion;
import com.jalmetor.tasks.CoordinarTrabajoCorrectivo;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPIClientService;
import org.monet.bpi.BPIField;
import org.monet.bpi.BPIFieldLink;
import org.monet.bpi.BPIMonetLink;
import org.monet.bpi.BPITaskService;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;
import org.monet.bpi.types.DateTime;
import org.monet.bpi.types.Term;

@Definition(name = "incidencia")
public class Incidencia extends com.jalmetor.proxies.Incidencia<Incidencia.Schema> {
	@DefinitionSchema(name = "incidencia")
	public static class Schema extends com.jalmetor.proxies.Incidencia.Schema {
		@Override
		public void onCalculate(Incidencia scope) {
			String codigo = scope.getIdIncidencia();
			String objeto = "";
			String tipo = "";
			if (scope.getObjetoActuacion() != null) {
				objeto = scope.getObjetoActuacion().getLabel();
			} else {
				objeto = "sin objeto";
			}

			if (scope.getTipoIncidencia() != null) {
				tipo = scope.getTipoIncidencia().getValue();
			} else {
				tipo = "sin tipo";
			}

			// getIdIncidencia must not return null, since isEmpty is called on it.
			if (codigo.isEmpty()) {
				codigo = "Sin código";
			}

			// For example, id 12, objeto "A1 Bomba" and tipo "Fuga" give "12 A1 Bomba Fuga".
			// Missing parts become "sin objeto" or "sin tipo".
			label = codigo + " " + objeto + " " + tipo;

		}
	}

	public void onCreated() {
		// Both dates take the creation time, and the state is set before save so the new record is
		// stored as Notificada.
		setFechaCreacion(new DateTime());
		setFechaIncidencia(new DateTime());
		setEstado(new Term("Notificada", "Notificada"));
		save();

	}

	public void onOpened() {
	}

	public void onClosed() {
	}

	public void onSaving() {
	}

	public void onSaved() {
	}

	public void onRemoved() {
	}

	public void onFieldChanged(BPIField<?> field) {
		if (field.getName().equals("objeto-actuacion")) {

			if (field.get() != null) {
				BPIFieldLink campoObjeto = (BPIFieldLink) field;
				BPIBaseNode<?> objeto = campoObjeto.getNode();
				// For an Instalacion or LugarActuacion the parent link is cleared. Any other node
				// is cast to Componente, so it must be one or the cast throws.
				if (objeto instanceof Instalacion
						|| objeto instanceof LugarActuacion) {
					getObjetoActuacionPadreField().clear();
				} else {
					Componentes componentes = ((Componente<?>) objeto)
							.getOwner();
					BPIBaseNode<?> objetoPadre = componentes.getOwner();

					// The parent is the owner of the Componentes collection that holds the chosen
					// component.
					setObjetoActuacionPadre(objetoPadre.toLink());
				}
			} else {
				getObjetoActuacionPadreField().clear();
			}
			// This runs in both the set and cleared cases, so the parent field is stored together
			// with the change.
			save();
		}
	}

	@Override
	public void onOperacionTramitar() {
		String tramitado = getNote("tramitado");

		// Once the note exists, a repeat of the operation creates no second task.
		if (tramitado == null) {
			CoordinarTrabajoCorrectivo task = BPITaskService
					.getInstance().add(CoordinarTrabajoCorrectivo.class);
			task.setInput(this);

			// The target's sheet is filled and saved before the task label is built, because the
			// label reads the sheet's code.
			ExpedienteCorrectivo nodeExpediente = (ExpedienteCorrectivo) task
					.getTarget();

			FichaExpedienteCorrectivo nodeInformacion = (FichaExpedienteCorrectivo) nodeExpediente
					.getFichaExpedienteCorrectivo();
			nodeInformacion.setObjetoActuacion(getObjetoActuacion());
			nodeInformacion.setEnlaceIncidencia(toLink());
			nodeInformacion
					.setEstado(new Term("programado", "Programado"));

			nodeInformacion.setFechaApertura(new DateTime());
			nodeInformacion.save();

			task.setLabel(getLabel() + " "
					+ nodeInformacion.getCodigo());
			task.save();

			// The note is stored before the task resumes and the user is redirected, which closes
			// the guard above.
			this.addNote("tramitado", "si");
			this.saveNotes();

			task.resume();
			BPIClientService.getInstance().redirectUserTo(
					BPIMonetLink.forTask(task.getId()));
		}
	}

}
