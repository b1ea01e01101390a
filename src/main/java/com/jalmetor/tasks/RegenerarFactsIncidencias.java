/*
 * Rebuilds the CubeIncidencias facts at task finish. It reads every incidencia in the incidencia
 * archive and inserts one or more facts for each, all built by IncidenciaTerminada with a chosen
 * state label. Each incidencia with a schema gets a "Notificada" fact, and further facts follow
 * from its current state. IncidenciaTerminada fills the fact's dimensions from the incidencia
 * schema, using the "objeto de actuación" node to fill the location and equipment hierarchy.
 * Progress is printed to standard output.
 */
package com.jalmetor.tasks;

import com.jalmetor.collections.ArchivoIncidencias;
import com.jalmetor.collections.Componentes;
import com.jalmetor.containers.Componente;
import com.jalmetor.containers.Instalacion;
import com.jalmetor.containers.LugarActuacion;
import com.jalmetor.containers.ObjetoActuacion;
import com.jalmetor.forms.FichaComponente;
import com.jalmetor.forms.FichaInstalacion;
import com.jalmetor.forms.FichaLugarActuacion;
import com.jalmetor.forms.Incidencia;
import com.jalmetor.proxies.CubeIncidencias;
import com.jalmetor.proxies.ReferenciaIncidencia;

import java.util.Collection;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPILock;
import org.monet.bpi.BPILockForm;
import org.monet.bpi.BPILockService;
import org.monet.bpi.BPINodeService;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.types.Date;
import org.monet.bpi.types.Term;

@Definition(name="regenerar-facts-incidencias")
public class RegenerarFactsIncidencias extends com.jalmetor.proxies.RegenerarFactsIncidencias {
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
	public void onStartWorkLine(com.jalmetor.proxies.RegenerarFactsIncidencias.WorkLine workLineCode) {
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
	 * Nothing is computed at start; all facts are inserted at finish.
	 */
	@Override
	public void onCalculateCubeIncidenciasFactsAtStart(CubeIncidencias cube) { }	
	
		/**
		 * Builds and inserts one fact for the given schema, with the state name set to estadoLabel
		 * rather than the schema's own state, so one incidencia can be recorded under several
		 * states. A null schema inserts nothing.
		 */
		public void IncidenciaTerminada(CubeIncidencias cube, Incidencia.Schema schemaIncidencia, String estadoLabel) {
		
		CubeIncidencias.Fact fact = new CubeIncidencias.Fact();
		
		if (schemaIncidencia == null) return;
		// Missing names in the installation hierarchy fall back to this label, while origin and
		// type fall back to null further down.
		String noValue = "No asignado";
		String sinObjetoActuacion = "Sin objeto de actuación";

		CubeIncidencias.Estados estado = new CubeIncidencias.Estados();
		estado.setNombre(estadoLabel);
		fact.setEstado(estado);
		
		// Without a closing date the fact keeps this newly constructed Date, not a date taken from
		// the incidencia.
		Date fechaDeIncidencia = new Date();	
		if(schemaIncidencia.getFechaCierre() != null)
			fechaDeIncidencia.setValue(schemaIncidencia.getFechaCierre().getValue());
		fact.setFechaDeIncidencia(fechaDeIncidencia);

		CubeIncidencias.IdsIncidencia id = new CubeIncidencias.IdsIncidencia();		
		// Emptiness is tested before trimming, so an id of "  " is kept and trimmed to "".
		id.setNombre(schemaIncidencia.getIdIncidencia() != null && !(schemaIncidencia.getIdIncidencia().isEmpty()) ? schemaIncidencia.getIdIncidencia().trim() : noValue);
		fact.setIdIncidencia(id);

		CubeIncidencias.Instalaciones instalacion = new CubeIncidencias.Instalaciones();
		CubeIncidencias.Componentes componente = new CubeIncidencias.Componentes();
		String objeto = null;
		// The whole installation hierarchy is built only when an objeto de actuación is set.
		// Otherwise the fact is inserted with no installation.
		if(schemaIncidencia.getObjetoActuacion() != null) {
			Term objetodeActuacion = schemaIncidencia.getObjetoActuacion(); //Term of the objetoActuacion
			// objeto is the term's text, defaulting to "Sin objeto de actuación". It is used only
			// as the component name when the node is a component of an Instalacion.
			objeto = schemaIncidencia.getObjetoActuacion().getValue();
			if(objeto == null) objeto = sinObjetoActuacion;
			BPIBaseNode<?> node = BPINodeService.getInstance().get(objetodeActuacion.getCode());

			// These dimensions are created for every branch. If the node is none of the three
			// types, or its ficha or schema is missing, they stay unnamed but are still linked
			// into the fact below.
			CubeIncidencias.Barrios barrio = new CubeIncidencias.Barrios();
			CubeIncidencias.Distritos distrito = new CubeIncidencias.Distritos();
			CubeIncidencias.Proveedores proveedor = new CubeIncidencias.Proveedores();
			CubeIncidencias.Modelos modelo = new CubeIncidencias.Modelos();



			// A place of action is itself the installation. Its label names the installation, the
			// barrio and distrito come from its ficha, and component, provider and model are set
			// to "No asignado".
			if(node instanceof LugarActuacion) {
				
				FichaLugarActuacion fichaLugarActuacion = (FichaLugarActuacion)((LugarActuacion)node).getFichaLugarActuacion();
				
				if(fichaLugarActuacion != null && fichaLugarActuacion.getSchema() != null) {
					FichaLugarActuacion.Schema schemaLActuacion = fichaLugarActuacion.getSchema();					
					instalacion.setNombre(schemaLActuacion.getLabel() != null && !schemaLActuacion.getLabel().isEmpty() ? schemaLActuacion.getLabel().trim(): noValue);
					componente.setNombre(noValue);
					distrito.setNombre(fichaLugarActuacion.getDistrito() != null && !fichaLugarActuacion.getDistrito().getValue().isEmpty() ? fichaLugarActuacion.getDistrito().getValue().trim(): noValue);
					barrio.setNombre(fichaLugarActuacion.getBarrio() != null && !fichaLugarActuacion.getBarrio().getValue().isEmpty() ? fichaLugarActuacion.getBarrio().getValue().trim(): noValue);
					barrio.setDistrito(distrito);													
					proveedor.setNombre(noValue);
					modelo.setNombre(noValue);
					modelo.setProveedor(proveedor);
				}

			}
			else if(node instanceof Componente) {

				// For a component, provider and model come from the component's ficha, and the
				// location comes from the object that owns the component.
				FichaComponente fichaComponente = (FichaComponente)((Componente)node).getGenericoFichaComponente();

				if(fichaComponente != null) {
					proveedor.setNombre(fichaComponente.getProveedorAsTerm() != null && !fichaComponente.getProveedorAsTerm().getValue().isEmpty() ? fichaComponente.getProveedorAsTerm().getValue().trim(): noValue);					
					modelo.setNombre(fichaComponente.getModelo() != null && !fichaComponente.getModelo().isEmpty() ? fichaComponente.getModelo().trim(): noValue);
					modelo.setProveedor(proveedor);
					
					// The component is expected to sit in a Componentes collection whose owner is
					// an ObjetoActuacion. Another owner fails these casts.
					Componentes componentes = (Componentes)((Componente)node).getOwner();
					ObjetoActuacion<?,?,?> objetoActuacion = (ObjetoActuacion<?,?,?>)componentes.getOwner();
					// Under a LugarActuacion the component name is never set. Only installation,
					// barrio and distrito are filled.
					if(objetoActuacion instanceof LugarActuacion) {

						FichaLugarActuacion fichaLugarActuacion = (FichaLugarActuacion)((LugarActuacion)objetoActuacion).getFichaLugarActuacion();

						if(fichaLugarActuacion != null && fichaLugarActuacion.getSchema() != null) {
							FichaLugarActuacion.Schema schemaLActuacion = fichaLugarActuacion.getSchema();					
							instalacion.setNombre(schemaLActuacion.getLabel() != null && !schemaLActuacion.getLabel().isEmpty() ? schemaLActuacion.getLabel().trim(): noValue);
							barrio.setNombre(fichaLugarActuacion.getBarrio() != null && !fichaLugarActuacion.getBarrio().getValue().isEmpty() ? fichaLugarActuacion.getBarrio().getValue().trim(): noValue);
							distrito.setNombre(fichaLugarActuacion.getDistrito() != null && !fichaLugarActuacion.getDistrito().getValue().isEmpty() ? fichaLugarActuacion.getDistrito().getValue().trim(): noValue);
							barrio.setDistrito(distrito);	
						}

																
					}
					else if(objetoActuacion instanceof Instalacion) {

						FichaInstalacion fichaInstalacion = (FichaInstalacion)((Instalacion)objetoActuacion).getGenericoFichaInstalacion();

						if(fichaInstalacion != null && fichaInstalacion.getSchema() != null) {								
							FichaInstalacion.Schema schemaInstalacion = fichaInstalacion.getSchema();

							instalacion.setNombre(schemaInstalacion.getLabel() != null && !schemaInstalacion.getLabel().isEmpty() ? schemaInstalacion.getLabel().trim(): noValue);
							barrio.setNombre(fichaInstalacion.getBarrio() != null && !fichaInstalacion.getBarrio().getValue().isEmpty() ? fichaInstalacion.getBarrio().getValue().trim(): noValue);
							distrito.setNombre(fichaInstalacion.getDistrito() != null && !fichaInstalacion.getDistrito().getValue().isEmpty() ? fichaInstalacion.getDistrito().getValue().trim(): noValue);
							barrio.setDistrito(distrito);

						}
						// This runs even when the installation's ficha or schema is missing, so
						// the component is still named after the objeto term.
						componente.setNombre(objeto);
					}

				}
			}
			else if(node instanceof Instalacion) {

				// An installation fills installation, barrio and distrito from its ficha, and
				// component, provider and model become "No asignado".
				FichaInstalacion fichaInstalacion = (FichaInstalacion)((Instalacion)node).getGenericoFichaInstalacion();

				if(fichaInstalacion != null && fichaInstalacion.getSchema() != null) {								
					FichaInstalacion.Schema schemaInstalacion = fichaInstalacion.getSchema();
					instalacion.setNombre(schemaInstalacion.getLabel() != null && !schemaInstalacion.getLabel().isEmpty() ? schemaInstalacion.getLabel().trim(): noValue);
					componente.setNombre(noValue);
					proveedor.setNombre(noValue);
					modelo.setNombre(noValue);
					modelo.setProveedor(proveedor);
					barrio.setNombre(fichaInstalacion.getBarrio() != null && !fichaInstalacion.getBarrio().getValue().isEmpty() ? fichaInstalacion.getBarrio().getValue().trim(): noValue);
					distrito.setNombre(fichaInstalacion.getDistrito() != null && !fichaInstalacion.getDistrito().getValue().isEmpty() ? fichaInstalacion.getDistrito().getValue().trim(): noValue);
					barrio.setDistrito(distrito);
				}
			}
			// This links the parts into one tree: installation to barrio to distrito, and
			// installation to component to model to provider.
			componente.setModelo(modelo);			
			instalacion.setBarrio(barrio);
			instalacion.setComponente(componente);
			fact.setInstalacion(instalacion);
		}
	

		CubeIncidencias.Origenes origen = new CubeIncidencias.Origenes();
		// Like the type below, a missing or empty origin becomes a null name, not "No asignado".
		origen.setNombre(schemaIncidencia.getOrigen() != null && !schemaIncidencia.getOrigen().getValue().isEmpty() ? schemaIncidencia.getOrigen().getValue().trim(): null);
		fact.setOrigen(origen);


		// Copied as is, so the fact's urgency may be null.
		Boolean urgente = schemaIncidencia.getUrgente();
		fact.setUrgente(urgente);

		CubeIncidencias.TiposDeIncidencia tipoIncidencia = new CubeIncidencias.TiposDeIncidencia();
		tipoIncidencia.setNombre(schemaIncidencia.getTipoIncidencia() != null && !schemaIncidencia.getTipoIncidencia().getValue().isEmpty() ? schemaIncidencia.getTipoIncidencia().getValue().trim(): null);
		fact.setTipoDeIncidencia(tipoIncidencia);

		// The finished fact is written directly into the cube given by the caller.
		cube.insertFactDirectly(fact);

	}

	@Override
	public void onCalculateCubeIncidenciasFactsAtFinish(CubeIncidencias cube) {

		System.out.println("Inicio de regeneración");
		ArchivoIncidencias archivo = ArchivoIncidencias.getInstance();
		Collection<ReferenciaIncidencia> referencias = archivo.getAll();

		for(ReferenciaIncidencia referencia : referencias) {
			Incidencia incidencia = (Incidencia)referencia.getReferencedNode();
			// An incidencia without a schema produces no facts at all.
			if(incidencia.getSchema() == null) continue;

			Incidencia.Schema schemaIncidencia = incidencia.getSchema();

			// This fact is always added first, whatever the current state.
			IncidenciaTerminada(cube, schemaIncidencia, "Notificada");
			System.out.println("Hecho aniadido, estado: " + "Notificada" + " - " + incidencia.getIdIncidencia());

			String estado = "no asignado";
			if(schemaIncidencia.getEstado() != null && schemaIncidencia.getEstado().getValue() != null) {
				estado = schemaIncidencia.getEstado().getValue();
				// Open states add nothing beyond the Notificada fact. An incidencia whose state is
				// "Notificada" therefore still has exactly one fact.
				if(estado.equals("Notificada") || estado.equals("Verificando") || estado.equals("Corrigiendo") || estado.equals("Inspeccionando")) {
					continue;
				} else if(estado.equals("Cerrada")) {
					// A closed incident gets both a corrected and an inspected fact
					IncidenciaTerminada(cube, schemaIncidencia, "Corregida");
					System.out.println("Hecho aniadido, estado: " + estado + " - " + incidencia.getIdIncidencia());
					IncidenciaTerminada(cube, schemaIncidencia, "Inspeccionada");
					System.out.println("Hecho aniadido, estado: " + estado + " - " + incidencia.getIdIncidencia());
				} else {
					// Any other state value gives a second fact labelled with that exact value, so
					// an incidencia in such a state gets two facts.
					IncidenciaTerminada(cube, schemaIncidencia, estado);
					System.out.println("Hecho aniadido, estado: " + estado + " - " + incidencia.getIdIncidencia());
				}
			} else {
				// With no state or no state value, the fact is recorded with the lowercase label
				// "no asignado", different from "No asignado" used for names.
				IncidenciaTerminada(cube, schemaIncidencia, estado);
				System.out.println("Hecho aniadido, estado: " + estado + " - " + incidencia.getIdIncidencia());
			}
		}
		
		System.out.println("Fin de regeneración");
	}

}
