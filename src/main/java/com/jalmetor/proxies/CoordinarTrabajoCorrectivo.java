/*
 * Declares the typed skeleton of a corrective-work coordination task. Five nested enums list the
 * task's places, lines, stops and lock kinds as constants. The class binds them, together with
 * ExpedienteCorrectivo and Incidencia, as the type arguments of BPITaskImpl. All five enums carry
 * the same annotation name, "coordinar-trabajo-correctivo". Besides the constructor, the only
 * behaviour is in the two fact-calculation entry points: each looks up the "cube.incidencias"
 * cube, casts it to CubeIncidencias and passes it to an abstract hook that a concrete subclass
 * must implement.
 */
package com.jalmetor.proxies;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.java.BPITaskImpl;
import org.monet.bpi.java.annotations.TaskWorkLine;
import org.monet.bpi.java.annotations.TaskWorkLock;
import org.monet.bpi.java.annotations.TaskWorkLockForm;
import org.monet.bpi.java.annotations.TaskWorkLockService;
import org.monet.bpi.java.annotations.TaskWorkPlace;
import org.monet.bpi.java.annotations.TaskWorkStop;

/**
 * Abstract because the two cube hooks have no body. The last six type arguments are the nested
 * enums, in the order place, line, stop, lock, form lock, service lock.
 */
public abstract class CoordinarTrabajoCorrectivo extends BPITaskImpl<ExpedienteCorrectivo,com.jalmetor.proxies.Incidencia,BPIBaseNode<?>, CoordinarTrabajoCorrectivo.WorkPlace, CoordinarTrabajoCorrectivo.WorkLine, CoordinarTrabajoCorrectivo.WorkStop, CoordinarTrabajoCorrectivo.Lock, CoordinarTrabajoCorrectivo.FormLock, CoordinarTrabajoCorrectivo.ServiceLock> {

	public CoordinarTrabajoCorrectivo() {
		super();
		// Both arguments are the key "cube.incidencias", and the two fact entry points below
		// resolve that same key, so a rename has to be made in all three places.
		setDynamicName("cube.incidencias","cube.incidencias");
	}

	/**
	 * Every constant here and in the other four enums overrides toString, so string concatenation
	 * or String.valueOf yields the short code, while name() and valueOf(String) still use the Java
	 * name. For example, WorkPlace.Recibido.toString() is "mz9BPtQ" but WorkPlace.Recibido.name()
	 * is "Recibido".
	 */
	@TaskWorkPlace(name="coordinar-trabajo-correctivo")
	public enum WorkPlace {
		/**
		 * Because each constant has a body, it is compiled as its own anonymous subclass, so
		 * getClass() on it is not WorkPlace.class; compare types with getDeclaringClass() instead.
		 */
		Recibido {
			@Override
			public String toString() {
				return "mz9BPtQ";
			}
		},
		Programado {
			@Override
			public String toString() {
				return "mHsXqKg";
			}
		},
		ClasificacionTrabajo {
			@Override
			public String toString() {
				return "m_e04kw";
			}
		},
		ConfiguracionVerificacion {
			@Override
			public String toString() {
				return "m_LXs3w";
			}
		},
		PeticionVerificacion {
			@Override
			public String toString() {
				return "mrkWaWQ";
			}
		},
		ConfiguracionOperacion {
			@Override
			public String toString() {
				return "m0RtNHw";
			}
		},
		PeticionOperacion {
			@Override
			public String toString() {
				return "mKxRn6g";
			}
		},
		ConfiguracionInspeccion {
			@Override
			public String toString() {
				return "mb9vCkg";
			}
		},
		PeticionInspeccion {
			@Override
			public String toString() {
				return "mqOHAHw";
			}
		},
		Corregido {
			@Override
			public String toString() {
				return "mKG7bLw";
			}
		},
		Cerrado {
			@Override
			public String toString() {
				return "mOUQ4Wg";
			}
		},
		NoProcedente {
			@Override
			public String toString() {
				return "mE63sgA";
			}
		},
		Cancelado {
			@Override
			public String toString() {
				return "mnKhM7Q";
			}
		},
		TrabajoNoCorregido {
			@Override
			public String toString() {
				return "mx2089g";
			}
		},
		InspeccionNegativa {
			@Override
			public String toString() {
				return "mg_1_Eg";
			}
		},
		Derivado {
			@Override
			public String toString() {
				return "mVK9wTA";
			}
		},
		DerivarCancelar {
			@Override
			public String toString() {
				return "mpmyxHA";
			}
		},
		MensajeVerificacionPositiva {
			@Override
			public String toString() {
				return "m5trM3w";
			}
		}
	}

	/**
	 * The thirteen lines match the thirteen Lock constants by name, with Lock adding the prefix
	 * "Lock" (Verificando pairs with LockVerificando). The codes differ, though: Verificando gives
	 * "muaTTGA" and LockVerificando gives "mjQrvGA", so the pairing holds only by name.
	 */
	@TaskWorkLine(name="coordinar-trabajo-correctivo")
	public enum WorkLine {
		Programando {
			@Override
			public String toString() {
				return "mYWgVJw";
			}
		},
		ClasificandoIncidencia {
			@Override
			public String toString() {
				return "mspB9dw";
			}
		},
		ClasificandoTrabajo {
			@Override
			public String toString() {
				return "me_TTQA";
			}
		},
		ConfigurandoVerificacion {
			@Override
			public String toString() {
				return "mWR5Hlg";
			}
		},
		Verificando {
			@Override
			public String toString() {
				return "muaTTGA";
			}
		},
		ConfigurandoOperacion {
			@Override
			public String toString() {
				return "mcfk63A";
			}
		},
		Ejecutando {
			@Override
			public String toString() {
				return "mFkldqA";
			}
		},
		RepitiendoEjecucion {
			@Override
			public String toString() {
				return "m9z13UQ";
			}
		},
		DerivandoCancelando {
			@Override
			public String toString() {
				return "msWr0bg";
			}
		},
		Revisando {
			@Override
			public String toString() {
				return "mbsxXgQ";
			}
		},
		ConfigurandoInspeccion {
			@Override
			public String toString() {
				return "mQMrIEw";
			}
		},
		Inspeccionando {
			@Override
			public String toString() {
				return "mjHf_aw";
			}
		},
		EjecucionTrasInspeccion {
			@Override
			public String toString() {
				return "mG4ziYQ";
			}
		}
	}

	/**
	 * Each stop name is "Stop" plus a WorkLine name, plus an outcome word where that line has
	 * several stops. For example, StopVerificandoCorregir and StopVerificandoNoProcede both come
	 * from Verificando. All thirteen lines appear among the twenty-six stops.
	 */
	@TaskWorkStop(name="coordinar-trabajo-correctivo")
	public enum WorkStop {
		StopProgramando {
			@Override
			public String toString() {
				return "m0pZ4ig";
			}
		},
		/**
		 * ClasificandoIncidencia has four stops, the most of any line; ClasificandoTrabajo and
		 * Revisando have three each.
		 */
		StopClasificandoIncidenciaNueva {
			@Override
			public String toString() {
				return "m3XoRdw";
			}
		},
		StopClasificandoIncidenciaVerificada {
			@Override
			public String toString() {
				return "mu1IeBg";
			}
		},
		StopClasificandoIncidenciaCorregida {
			@Override
			public String toString() {
				return "mN4iccA";
			}
		},
		StopClasificandoIncidenciaCancelada {
			@Override
			public String toString() {
				return "mYqSUog";
			}
		},
		StopClasificandoTrabajoVerificar {
			@Override
			public String toString() {
				return "mAGGr3A";
			}
		},
		StopClasificandoTrabajoCorregir {
			@Override
			public String toString() {
				return "mO_cCQA";
			}
		},
		StopClasificandoTrabajoNoProcede {
			@Override
			public String toString() {
				return "mwY5lBA";
			}
		},
		/**
		 * Programando and the three Configurando lines are the only lines with a single stop, and
		 * they are exactly the four lines whose locks appear in FormLock.
		 */
		StopConfigurandoVerificacion {
			@Override
			public String toString() {
				return "mlYTV8g";
			}
		},
		StopVerificandoCorregir {
			@Override
			public String toString() {
				return "m5MiEnQ";
			}
		},
		StopVerificandoNoProcede {
			@Override
			public String toString() {
				return "mPctSdw";
			}
		},
		StopConfigurandoOperacion {
			@Override
			public String toString() {
				return "mHXkJjw";
			}
		},
		StopEjecutandoCorregido {
			@Override
			public String toString() {
				return "mui9ZfA";
			}
		},
		StopEjecutandoNoCorregido {
			@Override
			public String toString() {
				return "me0_ijA";
			}
		},
		StopRepitiendoEjecucionRepetirEjecucion {
			@Override
			public String toString() {
				return "mS0PHIQ";
			}
		},
		StopRepitiendoEjecucionSeCancela {
			@Override
			public String toString() {
				return "mNTRdeQ";
			}
		},
		StopDerivandoCancelandoSeDeriva {
			@Override
			public String toString() {
				return "m_y5rmg";
			}
		},
		StopDerivandoCancelandoSeCancela {
			@Override
			public String toString() {
				return "mpP_MZw";
			}
		},
		StopRevisandoVolverEjecutar {
			@Override
			public String toString() {
				return "mir6wra";
			}
		},
		StopRevisandoInspeccionar {
			@Override
			public String toString() {
				return "m7ndHvQ";
			}
		},
		StopRevisandoNoInspeccionar {
			@Override
			public String toString() {
				return "mygABbA";
			}
		},
		StopConfigurandoInspeccion {
			@Override
			public String toString() {
				return "mnnGbNA";
			}
		},
		StopInspeccionandoCorrecto {
			@Override
			public String toString() {
				return "mmQvEfQ";
			}
		},
		StopInspeccionandoNoCorrecto {
			@Override
			public String toString() {
				return "m7PY8iA";
			}
		},
		StopEjecucionTrasInspeccionReejecutar {
			@Override
			public String toString() {
				return "mWwSCpw";
			}
		},
		StopEjecucionTrasInspeccionSeCierra {
			@Override
			public String toString() {
				return "mpFROlg";
			}
		}
	}

	/**
	 * Notify the calculations of facts of cube incidencias
	 * at the start
	 * event.
	 */
	public void onCalculateFactsAtStart( ) {
		// resolve maps the key first and getCube fetches with its result. The cast throws
		// ClassCastException before the hook runs if the cube is not a CubeIncidencias; if getCube
		// returns null, the cast succeeds and the hook receives null.
		this.onCalculateCubeIncidenciasFactsAtStart((com.jalmetor.proxies.CubeIncidencias)getCube(resolve("cube.incidencias")));
	}
	
	/**
	 * Notify the calculations of facts of cube incidencias
	 * at the start
	 * event.
	 *
	 * @param cube Cube to store facts
	 */
	public abstract void onCalculateCubeIncidenciasFactsAtStart(com.jalmetor.proxies.CubeIncidencias cube);
	
	
	/**
	 * Notify the calculations of facts of cube incidencias
	 * at the finish
	 * event.
	 */
	public void onCalculateFactsAtFinish( ) {
		// Repeats the start lookup for the finish hook. The cube is fetched again on every call
		// rather than kept in a field, so each hook gets whatever getCube returns at that moment.
		this.onCalculateCubeIncidenciasFactsAtFinish((com.jalmetor.proxies.CubeIncidencias)getCube(resolve("cube.incidencias")));
	}
	/**
	 * Notify the calculations of facts of cube incidencias
	 * at the finish
	 * event.
	 *
	 * @param cube Cube to store facts
	 */
	public abstract void onCalculateCubeIncidenciasFactsAtFinish(com.jalmetor.proxies.CubeIncidencias cube);
	

	/**
	 * FormLock and ServiceLock below reuse some of these constant names with identical codes; for
	 * example, LockProgramando gives "mDKE0_w" both here and in FormLock. Their toString values
	 * are therefore equal, but the constants belong to different enum types and are never == or
	 * equals to each other.
	 */
	@TaskWorkLock(name="coordinar-trabajo-correctivo")
	public enum Lock {
		LockProgramando {
			@Override
			public String toString() {
				return "mDKE0_w";
			}
		},
		LockClasificandoIncidencia {
			@Override
			public String toString() {
				return "m4ZMr1g";
			}
		},
		LockClasificandoTrabajo {
			@Override
			public String toString() {
				return "mETL2EQ";
			}
		},
		LockConfigurandoVerificacion {
			@Override
			public String toString() {
				return "mIzTtiQ";
			}
		},
		LockVerificando {
			@Override
			public String toString() {
				return "mjQrvGA";
			}
		},
		LockConfigurandoOperacion {
			@Override
			public String toString() {
				return "mR7xYdw";
			}
		},
		LockEjecutando {
			@Override
			public String toString() {
				return "mie5Tyw";
			}
		},
		LockRepitiendoEjecucion {
			@Override
			public String toString() {
				return "m9bUgCQ";
			}
		},
		LockDerivandoCancelando {
			@Override
			public String toString() {
				return "mu7v6TA";
			}
		},
		LockRevisando {
			@Override
			public String toString() {
				return "mQ3942A";
			}
		},
		LockConfigurandoInspeccion {
			@Override
			public String toString() {
				return "mus_6Aw";
			}
		},
		LockInspeccionando {
			@Override
			public String toString() {
				return "m8qsTKQ";
			}
		},
		LockEjecucionTrasInspeccion {
			@Override
			public String toString() {
				return "myv_nYw";
			}
		}
	}

	/**
	 * Holds four of the thirteen locks, each with the same code as in Lock, so a code change in
	 * either enum must be mirrored in the other to keep them equal.
	 */
	@TaskWorkLockForm(name="coordinar-trabajo-correctivo")
	public enum FormLock {
		LockProgramando {
			@Override
			public String toString() {
				return "mDKE0_w";
			}
		},
		LockConfigurandoVerificacion {
			@Override
			public String toString() {
				return "mIzTtiQ";
			}
		},
		LockConfigurandoOperacion {
			@Override
			public String toString() {
				return "mR7xYdw";
			}
		},
		LockConfigurandoInspeccion {
			@Override
			public String toString() {
				return "mus_6Aw";
			}
		}
	}

	/**
	 * Holds LockVerificando, LockEjecutando and LockInspeccionando with codes equal to Lock's. Six
	 * Lock constants, such as LockClasificandoIncidencia and LockRevisando, appear in neither
	 * FormLock nor ServiceLock.
	 */
	@TaskWorkLockService(name="coordinar-trabajo-correctivo")
	public enum ServiceLock {
		LockVerificando {
			@Override
			public String toString() {
				return "mjQrvGA";
			}
		},
		LockEjecutando {
			@Override
			public String toString() {
				return "mie5Tyw";
			}
		},
		LockInspeccionando {
			@Override
			public String toString() {
				return "m8qsTKQ";
			}
		}
	}

}
