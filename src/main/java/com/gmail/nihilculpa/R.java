package com.gmail.nihilculpa;

public final class R {
	public static final class attr {
	}

	public static final class drawable {
		public static final int icon = 2130837504;
	}

	public static final class string {
		public static final int NomeDoApp = 2130903040;
		public static final int string_Ajuda = 2130903041;
		public static final int string_IniciarNovo = 2130903042;
		public static final int string_ContinuarSorteio = 2130903043;
		public static final int string_ConfigurarTipoSorteio = 2130903044;
		public static final int string_Numeros = 2130903045;
		public static final int string_Nomes = 2130903046;
		public static final int string_ColocarNumeros = 2130903047;
		public static final int string_ColocarNomes = 2130903048;
		public static final int string_SortearAgora = 2130903049;
		public static final int string_Repetir = 2130903050;
		public static final int string_TipoConteudo = 2130903051;
		public static final int string_FaixaNumeros = 2130903052;
		public static final int string_OK = 2130903053;
		public static final int string_De = 2130903054;
		public static final int string_Ate = 2130903055;
		public static final int string_InformeNome = 2130903056;
		public static final int string_Prosseguir = 2130903057;
		public static final int string_MenuLista = 2130903058;
		public static final int string_Aviso = 2130903059;
		public static final int string_InformacoesSeraoPerdidas = 2130903060;
		public static final int string_Sim = 2130903061;
		public static final int string_Nao = 2130903062;
		public static final int string_Cancelar = 2130903063;
		public static final int string_SortearNumeroAgora = 2130903064;
		public static final int string_Depois = 2130903065;
		public static final int string_MenuAjuda = 2130903066;
		public static final int string_MenuAvaliar = 2130903067;
		public static final int string_MenuSobre = 2130903068;
		public static final int string_MenuLimparLista = 2130903069;
		public static final int string_MenuImportar = 2130903070;
		public static final int string_MenuExportar = 2130903071;
		public static final int string_MenuVoltar = 2130903072;
		public static final int string_ValorNaoNumerico = 2130903073;
		public static final int string_ValorFinalMenor = 2130903074;
		public static final int string_AoMenos2Numeros = 2130903075;
		public static final int string_Erro = 2130903076;
		public static final int string_SortearNomeAgora = 2130903077;
		public static final int string_AoMenos2Nomes = 2130903078;
		public static final int string_SelecioneNomeDeletar = 2130903079;
		public static final int string_ExcluirNomeDaLista = 2130903080;
		public static final int string_InformeNomeIncluir = 2130903081;
		public static final int string_NomeMuitoLongo = 2130903082;
		public static final int string_NomeJaNaLista = 2130903083;
		public static final int string_LimparLista = 2130903084;
		public static final int string_ListaSeraSubstituida = 2130903085;
		public static final int string_ErroLeituraArmazenamento = 2130903086;
		public static final int string_SelecionouPasta = 2130903087;
		public static final int string_ListaVazia = 2130903088;
		public static final int string_ErroGravarArmazenamento = 2130903089;
		public static final int string_SelectFileImport = 2130903090;
		public static final int string_SelectFileExport = 2130903091;
		public static final int string_ArquivoSeraSobrescrito = 2130903092;
		public static final int string_MaxLinhasAtingido = 2130903093;
		public static final int string_Excluido = 2130903094;
		public static final int string_Incluido = 2130903095;
		public static final int string_LendoArquivo = 2130903096;
		public static final int string_GravandoArquivo = 2130903097;
		public static final int string_LinhasLidas = 2130903098;
		public static final int string_Repetidas = 2130903099;
		public static final int string_Truncadas = 2130903100;
		public static final int string_ArquivoExportado = 2130903101;
		public static final int string_ZonaDeSorteio = 2130903102;
		public static final int string_PanSorteados = 2130903103;
		public static final int string_PanSorteio = 2130903104;
		public static final int string_PanSaco = 2130903105;
		public static final int string_SortearOutro = 2130903106;
		public static final int string_Sorteando = 2130903107;
		public static final int string_UltimoSorteado = 2130903108;
		public static final int string_TodosJaSorteados = 2130903109;
		public static final int string_TudoFoiSorteado = 2130903110;
		public static final int string_TipoSorteio = 2130903111;
		public static final int string_PodeRepetir = 2130903112;
		public static final int string_TodosNumerosNoSaco = 2130903113;
		public static final int string_TodosNomesNoSaco = 2130903114;
		public static final int string_Versao = 2130903115;
		public static final int string_ErroPlayStore = 2130903116;
		public static final int string_GeradorDeLoteria = 2130903117;
		public static final int string_Loteria = 2130903118;
		public static final int string_SelecioneLoteria = 2130903119;
		public static final int string_De25 = 2130903120;
		public static final int string_De60 = 2130903121;
		public static final int string_De80 = 2130903122;
		public static final int string_DeNNN = 2130903123;
		public static final int string_ErroDezenasLotoFacil = 2130903124;
		public static final int string_ErroDezenasMegaSena = 2130903125;
		public static final int string_ErroDezenasQuina = 2130903126;
		public static final int string_ErroDezenasOutra1 = 2130903127;
		public static final int string_ErroDezenasOutra2 = 2130903128;
		public static final int string_ErroDezenasOutra3 = 2130903129;
		public static final int string_ErroNadaSelecionado = 2130903130;
		public static final int string_Gerando = 2130903131;
		public static final int string_Ordenando = 2130903132;
		public static final int string_Gerados = 2130903133;
		public static final int string_OutraLoteria = 2130903134;
		public static final int string_DontForget = 2130903135;
		public static final int string_GerarDeNovo = 2130903136;
		public static final int string_AvisoShare = 2130903137;
		public static final int string_OpcoesShare = 2130903138;
		public static final int string_ResultadosDeHoje = 2130903139;
		public static final int string_MaisRecentesPrimeiro = 2130903140;
		public static final int string_ResultadosLoteria = 2130903141;
		public static final int string_Compartilhar = 2130903142;
		public static final int string_CompartilharApp = 2130903143;
		public static final int string_AssuntoApp = 2130903144;
		public static final int string_TextoApp = 2130903145;
		public static final int string_ShareTruncado = 2130903146;
	}

}
